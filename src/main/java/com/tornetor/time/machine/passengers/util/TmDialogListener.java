/*
 * Callback interface of three no-argument methods, named for dialog events, that owners implement.
 */
package com.tornetor.time.machine.passengers.util;

public interface TmDialogListener {

   void closeDialog();
   void cancleDilog();

   void afterDilog();
}
