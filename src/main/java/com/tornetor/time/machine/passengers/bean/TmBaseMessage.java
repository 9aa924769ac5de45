package com.tornetor.time.machine.passengers.bean;

/**
 * Base of TmAirportBean, TmInviteinfoBean and TmMessageNewBean, and the result of the calls whose
 * answer is only an acknowledgement (position/save, init/save-app-push-token, the password and
 * insured-person saves). No caller reads a field of it, so the server's data is any JSON object.
 */
public class TmBaseMessage {
}
