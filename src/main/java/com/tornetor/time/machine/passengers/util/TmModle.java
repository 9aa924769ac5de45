/*
 * Wraps the passenger app's backend calls so that each takes a String-to-String parameter map and
 * returns a Single of Feed holding the typed response. Every method except getToken first reads
 * the stored accessToken preference. When that value is non-empty and the map is non-null, it
 * writes the value into the caller's map under the key accessToken, so the token travels with the
 * other request parameters. The map is then passed to a TmService method obtained through
 * HttpRequest.create, and the resulting Single is composed with the transformer from
 * RxJavaUtil.getSingleMainThread. The class holds no state of its own: the only shared state is
 * the accessToken preference, which it reads but never writes or clears.
 */
package com.tornetor.time.machine.passengers.util;

import android.text.TextUtils;

import com.tornetor.time.machine.passengers.api.TmService;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.bean.TmAccessToken;
import com.tornetor.time.machine.passengers.bean.TmAgreementBean;
import com.tornetor.time.machine.passengers.bean.TmAirportBean;
import com.tornetor.time.machine.passengers.bean.TmAirportCityBean;
import com.tornetor.time.machine.passengers.bean.TmBaseMessage;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmCouponBean;
import com.tornetor.time.machine.passengers.bean.TmDriverEvalutionBean;
import com.tornetor.time.machine.passengers.bean.TmDriverInfoBean;
import com.tornetor.time.machine.passengers.bean.TmDriverTagBean;
import com.tornetor.time.machine.passengers.bean.TmFavoriteBean;
import com.tornetor.time.machine.passengers.bean.TmGetCountryPhoneCodeBean;
import com.tornetor.time.machine.passengers.bean.TmGotCarpoolListBean;
import com.tornetor.time.machine.passengers.bean.TmHomeInitialBean;
import com.tornetor.time.machine.passengers.bean.TmInsurePersonBean;
import com.tornetor.time.machine.passengers.bean.TmInvitePassengerBean;
import com.tornetor.time.machine.passengers.bean.TmInviteinfoBean;
import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.bean.TmMessageNewBean;
import com.tornetor.time.machine.passengers.bean.TmMyFrientBean;
import com.tornetor.time.machine.passengers.bean.TmOrderAliveBean;
import com.tornetor.time.machine.passengers.bean.TmOrderDetailBean;
import com.tornetor.time.machine.passengers.bean.TmOrderListBean;
import com.tornetor.time.machine.passengers.bean.TmPlaceAutoBean;
import com.tornetor.time.machine.passengers.bean.TmPublicFaqBean;
import com.tornetor.time.machine.passengers.bean.TmPublicSendMobileCodeBean;
import com.tornetor.time.machine.passengers.bean.TmScoreBean;
import com.tornetor.time.machine.passengers.bean.TmTravelBusInit;
import com.tornetor.time.machine.passengers.bean.TmTravelBusSave;
import com.tornetor.time.machine.passengers.bean.TmTravelCar;
import com.tornetor.time.machine.passengers.bean.TmTravelCarInit;
import com.tornetor.time.machine.passengers.bean.TmTravelCouponBean;
import com.tornetor.time.machine.passengers.bean.TmTravelPlaceSearch;
import com.tornetor.time.machine.passengers.bean.TmTravelPlaceSearchInfo;
import com.tornetor.time.machine.passengers.bean.TmUpdate;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.qx.wz.net.Feed;
import com.qx.wz.net.HttpRequest;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;

import io.reactivex.Single;

import java.util.Map;

/**
 * There are no fields and only the default constructor, so any instance behaves like any other.
 * Each method works only from its argument map and the accessToken preference read through
 * SharedUtil, so callers may create instances freely.
 */
public class TmModle {

    /**
     * Shows the token pattern used by nearly every method below. With params {"k":"v"} and a
     * stored token "abc", the map becomes {"k":"v","accessToken":"abc"} before
     * TmService.driverAgreement receives it. The result is Feed<TmAgreementBean>.
     */
    public Single<Feed<TmAgreementBean>> driverAgreement(Map<String, String> params) {
        // A null map skips injection and is passed to the service method as null. In that case the
        // token is not attached anywhere else.
        if (params != null) {
            // TextUtils.isEmpty treats both a null and a zero-length preference as absent. With no
            // stored token, the map goes out exactly as the caller built it, and no empty
            // accessToken entry is added.
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                // put changes the caller's own map in place and replaces any accessToken value the
                // caller set, so the stored preference takes precedence. A map that rejects put,
                // such as Collections.emptyMap(), throws UnsupportedOperationException here, but
                // only when a token is stored. The preference is read a second time for the value.
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        // The put above runs synchronously during this call, before the service method receives
        // the map, so the request sees the token. A caller that reuses the same map afterwards
        // will find the accessToken key still in it.
        return HttpRequest.create(TmService.class).driverAgreement(params).compose(RxJavaUtil.<Feed<TmAgreementBean>>getSingleMainThread());
    }

    /**
     * This is the only method without the token block. The caller's map reaches
     * TmService.getAccesstoken unchanged, so it works whether or not an accessToken preference
     * exists, and an accessToken key set by the caller is kept as is.
     */
    public Single<Feed<TmAccessToken>> getToken(Map<String, String> params) {
        return HttpRequest.create(TmService.class).getAccesstoken(params).compose(RxJavaUtil.<Feed<TmAccessToken>>getSingleMainThread());
    }

    /**
     * Sends the caller's map, plus the stored token when present, to TmService.updateApp. The Feed
     * carries a TmUpdate.
     */
    public Single<Feed<TmUpdate>> updateApp(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).updateApp(params).compose(RxJavaUtil.<Feed<TmUpdate>>getSingleMainThread());
    }

    /**
     * The Feed payload is typed as String, so callers get the response as text rather than a bean.
     * The stored token is added, overwriting any value the caller supplied, before
     * TmService.cancelOrder is called.
     */
    public Single<Feed<String>> cancelOrder(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).cancelOrder(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * A token already stored in preferences is still attached, so it is sent along with the
     * registration fields. With no stored token, only the caller's fields go out.
     */
    public Single<Feed<TmUserInfo>> accountRegister(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).accountRegister(params).compose(RxJavaUtil.<Feed<TmUserInfo>>getSingleMainThread());
    }

    /**
     * Like accountRegister, this yields Feed<TmUserInfo>. This class only reads the accessToken
     * preference, so keeping any token returned by the login response is up to code outside these
     * methods.
     */
    public Single<Feed<TmUserInfo>> accountLogin(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).accountLogin(params).compose(RxJavaUtil.<Feed<TmUserInfo>>getSingleMainThread());
    }

    /**
     * The map handling and the TmUserInfo result match accountLogin, but the map goes to
     * TmService.loginByThirdParty.
     */
    public Single<Feed<TmUserInfo>> loginByThirdParty(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).loginByThirdParty(params).compose(RxJavaUtil.<Feed<TmUserInfo>>getSingleMainThread());
    }

    /**
     * Pairs with loginByThirdParty. Both yield Feed<TmUserInfo>, so a caller can handle either
     * result with the same code.
     */
    public Single<Feed<TmUserInfo>> registerByThirdParty(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).registerByThirdParty(params).compose(RxJavaUtil.<Feed<TmUserInfo>>getSingleMainThread());
    }

    /**
     * Maps to TmService.forgotPasswordSave and yields TmBaseMessage.
     * getTmAccountForgotPasswordSave below is a separate service method, also yielding
     * TmBaseMessage.
     */
    public Single<Feed<TmBaseMessage>> forgotPasswordSave(Map<String, String> params) {
        // The token block matches the other methods: an empty preference leaves the map untouched,
        // and a stored token replaces any accessToken entry already in the map.
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).forgotPasswordSave(params).compose(RxJavaUtil.<Feed<TmBaseMessage>>getSingleMainThread());
    }

    /**
     * Yields Feed<TmBaseMessage>, the same payload type as saveAppPushToken and the two
     * forgot-password calls, so their results can be handled alike.
     */
    public Single<Feed<TmBaseMessage>> positionsave(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).positionsave(params).compose(RxJavaUtil.<Feed<TmBaseMessage>>getSingleMainThread());
    }

    /**
     * Calls TmService.getHomeInit with the token-augmented map and yields a TmHomeInitialBean.
     */
    public Single<Feed<TmHomeInitialBean>> getHomeInit(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getHomeInit(params).compose(RxJavaUtil.<Feed<TmHomeInitialBean>>getSingleMainThread());
    }

    /**
     * The method name differs from the service method it calls: the map goes to
     * TmService.getCheckIn. The Feed payload is a plain String.
     */
    public Single<Feed<String>> homeCheckIn(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getCheckIn(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Yields Feed<TmTravelCarInit> from TmService.travelCarInit. The map handling is the same as
     * in the neighbouring car-travel calls.
     */
    public Single<Feed<TmTravelCarInit>> travelCarInit(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelCarInit(params).compose(RxJavaUtil.<Feed<TmTravelCarInit>>getSingleMainThread());
    }


    /**
     * Calls TmService.getTravelCarType and yields a TmTravelCar. The token is added only when the
     * map is non-null and a token is stored.
     */
    public Single<Feed<TmTravelCar>> getTravelCarType(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTravelCarType(params).compose(RxJavaUtil.<Feed<TmTravelCar>>getSingleMainThread());
    }

    /**
     * Yields Feed<TravelCarpoolSave>, the same payload type as travelCarpoolSave, although each
     * calls its own TmService method.
     */
    public Single<Feed<TravelCarpoolSave>> travelCarSave(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelCarSave(params).compose(RxJavaUtil.<Feed<TravelCarpoolSave>>getSingleMainThread());
    }


    /**
     * Yields TmAirportBean. airportCityBeanList further down returns a different type,
     * TmAirportCityBean, from another service method.
     */
    public Single<Feed<TmAirportBean>> getAirportList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getAirportList(params).compose(RxJavaUtil.<Feed<TmAirportBean>>getSingleMainThread());
    }

    /**
     * Yields TmTravelCouponBean. This is a different type from the TmCouponBean returned by
     * getTmCouponBean, so the two coupon calls cannot share a result handler.
     */
    public Single<Feed<TmTravelCouponBean>> getCouponList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getCouponList(params).compose(RxJavaUtil.<Feed<TmTravelCouponBean>>getSingleMainThread());
    }

    /**
     * The payload type is TmtravelInsuredPersonBean, written as it stands. It differs from
     * TmInsurePersonBean, which getTmInsurePersonBean returns.
     */
    public Single<Feed<TmtravelInsuredPersonBean>> getInsuredPersonList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getInsuredPersonList(params).compose(RxJavaUtil.<Feed<TmtravelInsuredPersonBean>>getSingleMainThread());
    }

    /**
     * getTmAgreement1, getTmAgreement2, getTmAgreement3, driverAgreement and publicAboutUs each
     * call their own TmService method, but all yield Feed<TmAgreementBean>.
     */
    public Single<Feed<TmAgreementBean>> getTmAgreement1(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmAgreement1(params).compose(RxJavaUtil.<Feed<TmAgreementBean>>getSingleMainThread());
    }

    /**
     * Same handling as getTmAgreement1, sent to TmService.getTmAgreement2.
     */
    public Single<Feed<TmAgreementBean>> getTmAgreement2(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmAgreement2(params).compose(RxJavaUtil.<Feed<TmAgreementBean>>getSingleMainThread());
    }


    /**
     * Same handling again, sent to TmService.getTmAgreement3. The result type is still
     * TmAgreementBean.
     */
    public Single<Feed<TmAgreementBean>> getTmAgreement3(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmAgreement3(params).compose(RxJavaUtil.<Feed<TmAgreementBean>>getSingleMainThread());
    }

    /**
     * Yields a TmAgreementBean rather than a dedicated type, which matches the agreement calls
     * above.
     */
    public Single<Feed<TmAgreementBean>> publicAboutUs(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).publicAboutUs(params).compose(RxJavaUtil.<Feed<TmAgreementBean>>getSingleMainThread());
    }

    /**
     * The name is used as written. It calls TmService.geTmPassengerProfileBean and yields
     * TmUserInfo, the same type that the login and register calls return.
     */
    public Single<Feed<TmUserInfo>> geTmPassengerProfileBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).geTmPassengerProfileBean(params).compose(RxJavaUtil.<Feed<TmUserInfo>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmCouponBean and yields a TmCouponBean. The token is attached as in the
     * other methods.
     */
    public Single<Feed<TmCouponBean>> getTmCouponBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmCouponBean(params).compose(RxJavaUtil.<Feed<TmCouponBean>>getSingleMainThread());
    }

    /**
     * Yields a TmScoreBean from TmService.getTmScoreBean, with the usual token handling.
     */
    public Single<Feed<TmScoreBean>> getTmScoreBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmScoreBean(params).compose(RxJavaUtil.<Feed<TmScoreBean>>getSingleMainThread());
    }
    /**
     * Returns TmInsurePersonBean, which is separate from the TmtravelInsuredPersonBean returned by
     * getInsuredPersonList.
     */
    public Single<Feed<TmInsurePersonBean>> getTmInsurePersonBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmInsurePersonBean(params).compose(RxJavaUtil.<Feed<TmInsurePersonBean>>getSingleMainThread());
    }
    /**
     * Yields a TmFavoriteBean. A null map reaches TmService.getTmFavoriteBean without a token.
     */
    public Single<Feed<TmFavoriteBean>> getTmFavoriteBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmFavoriteBean(params).compose(RxJavaUtil.<Feed<TmFavoriteBean>>getSingleMainThread());
    }

    /**
     * Yields a TmInviteinfoBean. getTmInvitePassengerBean below is a separate call with its own
     * payload type.
     */
    public Single<Feed<TmInviteinfoBean>> getTmInviteinfoBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmInviteinfoBean(params).compose(RxJavaUtil.<Feed<TmInviteinfoBean>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmInvitePassengerBean and yields a TmInvitePassengerBean.
     */
    public Single<Feed<TmInvitePassengerBean>> getTmInvitePassengerBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmInvitePassengerBean(params).compose(RxJavaUtil.<Feed<TmInvitePassengerBean>>getSingleMainThread());
    }

    /**
     * Yields a TmMessageBean. getTmMessageNewBean is a different service call that returns
     * TmMessageNewBean.
     */
    public Single<Feed<TmMessageBean>> getTmMessageBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmMessageBean(params).compose(RxJavaUtil.<Feed<TmMessageBean>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmMessageNewBean. Its result type is not interchangeable with
     * getTmMessageBean's.
     */
    public Single<Feed<TmMessageNewBean>> getTmMessageNewBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmMessageNewBean(params).compose(RxJavaUtil.<Feed<TmMessageNewBean>>getSingleMainThread());
    }

    /**
     * Yields a TmPublicFaqBean. The stored token is attached even though the name points to a
     * public call.
     */
    public Single<Feed<TmPublicFaqBean>> getTmPublicFaqBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPublicFaqBean(params).compose(RxJavaUtil.<Feed<TmPublicFaqBean>>getSingleMainThread());
    }
    /**
     * Returns a TmPublicSendMobileCodeBean. getTmPublicSendMobileCode further down calls a
     * different service method and types its payload as String.
     */
    public Single<Feed<TmPublicSendMobileCodeBean>> getTmPublicSendMobileCodeBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPublicSendMobileCodeBean(params).compose(RxJavaUtil.<Feed<TmPublicSendMobileCodeBean>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmGetCountryPhoneCodeBean and yields a TmGetCountryPhoneCodeBean, with
     * the usual token handling.
     */
    public Single<Feed<TmGetCountryPhoneCodeBean>> getTmGetCountryPhoneCodeBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmGetCountryPhoneCodeBean(params).compose(RxJavaUtil.<Feed<TmGetCountryPhoneCodeBean>>getSingleMainThread());
    }

    /**
     * The Feed payload is a String. Any exchange parameters must already be in the map, because
     * only accessToken is added here.
     */
    public Single<Feed<String>> getTmCouponExchange(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmCouponExchange(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * getTmInsuredPersonAdd, getTmInsuredPersonUpdate and getTmInsuredPersonDelete all yield
     * Feed<String> and each calls its own TmService method.
     */
    public Single<Feed<String>> getTmInsuredPersonAdd(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmInsuredPersonAdd(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Same handling as the add call, sent to TmService.getTmInsuredPersonUpdate.
     */
    public Single<Feed<String>> getTmInsuredPersonUpdate(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmInsuredPersonUpdate(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Same handling, sent to TmService.getTmInsuredPersonDelete. The result is a String payload.
     */
    public Single<Feed<String>> getTmInsuredPersonDelete(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmInsuredPersonDelete(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Yields Feed<String>. The password fields travel in the map alongside the injected
     * accessToken.
     */
    public Single<Feed<String>> getTmPassengerModifyPasswordSave(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPassengerModifyPasswordSave(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * The parameter type is Map<String, String>, so any avatar data has to be carried as a String
     * value. The result is a String payload.
     */
    public Single<Feed<String>> getTmPassengerUploadAvatar(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPassengerUploadAvatar(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmPassengerUpdateArea and yields Feed<String>.
     */
    public Single<Feed<String>> getTmPassengerUpdateArea(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPassengerUpdateArea(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmPassengerUpdateNotes and yields Feed<String>.
     */
    public Single<Feed<String>> getTmPassengerUpdateNotes(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPassengerUpdateNotes(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * The stored token is sent with the logout request, but this method does not remove the
     * accessToken preference. Later calls keep attaching it until code outside this class clears
     * it.
     */
    public Single<Feed<String>> getTmPassengerLogout(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPassengerLogout(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Types the payload as String, unlike getTmPublicSendMobileCodeBean, which calls a different
     * service method and returns a bean.
     */
    public Single<Feed<String>> getTmPublicSendMobileCode(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmPublicSendMobileCode(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Calls TmService.publicFeedback and yields Feed<String>, with the usual token handling.
     */
    public Single<Feed<String>> publicFeedback(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).publicFeedback(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }

    /**
     * Calls TmService.getTmAccountForgotPasswordSave and yields Feed<TmBaseMessage>. It is separate
     * from forgotPasswordSave, which yields TmBaseMessage too.
     */
    public Single<Feed<TmBaseMessage>> getTmAccountForgotPasswordSave(Map<String, String> params) {
        // Works like forgotPasswordSave but calls TmService.getTmAccountForgotPasswordSave. A
        // token is added only when one is stored.
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTmAccountForgotPasswordSave(params).compose(RxJavaUtil.<Feed<TmBaseMessage>>getSingleMainThread());
    }

    /**
     * The token block runs before TmService.getTravelCarpoolInit receives the map. The result is a
     * TravelCarpoolInit.
     */
    public Single<Feed<TravelCarpoolInit>> getTravelCarpoolInit(Map<String, String> params) {

        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).getTravelCarpoolInit(params).compose(RxJavaUtil.<Feed<TravelCarpoolInit>>getSingleMainThread());
    }

    /**
     * airportFlightQueryByCity and airportFlightQueryByNumber call separate service methods but
     * both yield Feed<AirportFlightQueryBean>, so results from either can be handled the same way.
     */
    public Single<Feed<AirportFlightQueryBean>> airportFlightQueryByCity(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).airportFlightQueryByCity(params).compose(RxJavaUtil.<Feed<AirportFlightQueryBean>>getSingleMainThread());
    }

    /**
     * Same result type as the by-city query. Only the TmService method and whatever lookup fields
     * the caller puts in the map differ.
     */
    public Single<Feed<AirportFlightQueryBean>> airportFlightQueryByNumber(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).airportFlightQueryByNumber(params).compose(RxJavaUtil.<Feed<AirportFlightQueryBean>>getSingleMainThread());
    }

    /**
     * Yields Feed<TravelCarpoolSave>, the same type as travelCarSave, while calling
     * TmService.travelCarpoolSave.
     */
    public Single<Feed<TravelCarpoolSave>> travelCarpoolSave(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelCarpoolSave(params).compose(RxJavaUtil.<Feed<TravelCarpoolSave>>getSingleMainThread());
    }

    /**
     * travelPlaceSearchAuto, travelPlaceSearchDetail and travelPlaceSearch call three TmService
     * methods with three result types: TmPlaceAutoBean, TmTravelPlaceSearchInfo and
     * TmTravelPlaceSearch.
     */
    public Single<Feed<TmPlaceAutoBean>> travelPlaceSearchAuto(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelPlaceSearchAuto(params).compose(RxJavaUtil.<Feed<TmPlaceAutoBean>>getSingleMainThread());
    }

    /**
     * Yields a TmTravelPlaceSearchInfo from TmService.travelPlaceSearchDetail.
     */
    public Single<Feed<TmTravelPlaceSearchInfo>> travelPlaceSearchDetail(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelPlaceSearchDetail(params).compose(RxJavaUtil.<Feed<TmTravelPlaceSearchInfo>>getSingleMainThread());
    }

    /**
     * Yields a TmTravelPlaceSearch from TmService.travelPlaceSearch.
     */
    public Single<Feed<TmTravelPlaceSearch>> travelPlaceSearch(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelPlaceSearch(params).compose(RxJavaUtil.<Feed<TmTravelPlaceSearch>>getSingleMainThread());
    }

    /**
     * Calls TmService.travelBusInit and yields a TmTravelBusInit.
     */
    public Single<Feed<TmTravelBusInit>> travelBusInit(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelBusInit(params).compose(RxJavaUtil.<Feed<TmTravelBusInit>>getSingleMainThread());
    }

    /**
     * travelCarpoolPricing and travelBusPricing call separate service methods but both yield
     * Feed<TmCarpoolPricingBean>.
     */
    public Single<Feed<TmCarpoolPricingBean>> travelCarpoolPricing(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelCarpoolPricing(params).compose(RxJavaUtil.<Feed<TmCarpoolPricingBean>>getSingleMainThread());
    }

    /**
     * The bus pricing result uses the TmCarpoolPricingBean type, the same as travelCarpoolPricing,
     * even though the map goes to TmService.travelBusPricing.
     */
    public Single<Feed<TmCarpoolPricingBean>> travelBusPricing(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelBusPricing(params).compose(RxJavaUtil.<Feed<TmCarpoolPricingBean>>getSingleMainThread());
    }

    /**
     * Yields a TmTravelBusSave, unlike the car and carpool save calls, which share
     * TravelCarpoolSave.
     */
    public Single<Feed<TmTravelBusSave>> travelBusSave(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelBusSave(params).compose(RxJavaUtil.<Feed<TmTravelBusSave>>getSingleMainThread());
    }

    /**
     * Calls TmService.orderListBean and yields a TmOrderListBean. Any paging or filter fields must
     * already be in the caller's map.
     */
    public Single<Feed<TmOrderListBean>> orderListBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).orderListBean(params).compose(RxJavaUtil.<Feed<TmOrderListBean>>getSingleMainThread());
    }

    /**
     * Calls TmService.orderDetailBean and yields a TmOrderDetailBean.
     */
    public Single<Feed<TmOrderDetailBean>> orderDetailBean(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).orderDetailBean(params).compose(RxJavaUtil.<Feed<TmOrderDetailBean>>getSingleMainThread());
    }
    /**
     * Calls TmService.travelCarpoolWaitingList and yields a TmGotCarpoolListBean.
     */
    public Single<Feed<TmGotCarpoolListBean>> travelCarpoolWaitingList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).travelCarpoolWaitingList(params).compose(RxJavaUtil.<Feed<TmGotCarpoolListBean>>getSingleMainThread());
    }
    /**
     * Yields a TmMyFrientBean, with the type name used as it stands. The token is attached as
     * usual.
     */
    public Single<Feed<TmMyFrientBean>> friendList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).friendList(params).compose(RxJavaUtil.<Feed<TmMyFrientBean>>getSingleMainThread());
    }
    /**
     * The method name differs from the service method it calls: the map goes to
     * TmService.airportCity. The result is a TmAirportCityBean.
     */
    public Single<Feed<TmAirportCityBean>> airportCityBeanList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).airportCity(params).compose(RxJavaUtil.<Feed<TmAirportCityBean>>getSingleMainThread());
    }

    /**
     * Each call adds the token and returns a new composed Single from
     * TmService.orderStatusKeepAlive. Nothing here repeats the call, so any polling is driven by
     * the caller.
     */
    public Single<Feed<TmOrderAliveBean>> orderStatusKeepAlive(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).orderStatusKeepAlive(params).compose(RxJavaUtil.<Feed<TmOrderAliveBean>>getSingleMainThread());
    }
    /**
     * Yields a TmDriverEvalutionBean from TmService.driverReviewList.
     */
    public Single<Feed<TmDriverEvalutionBean>> driverReviewList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).driverReviewList(params).compose(RxJavaUtil.<Feed<TmDriverEvalutionBean>>getSingleMainThread());
    }
    /**
     * Yields a TmDriverTagBean from TmService.driverReviewTagList. This is a separate call from
     * driverReviewList.
     */
    public Single<Feed<TmDriverTagBean>> driverReviewTagList(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).driverReviewTagList(params).compose(RxJavaUtil.<Feed<TmDriverTagBean>>getSingleMainThread());
    }
    /**
     * Yields Feed<String>. The review fields travel in the caller's map alongside the injected
     * token.
     */
    public Single<Feed<String>> orderReviewSave(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).orderReviewSave(params).compose(RxJavaUtil.<Feed<String>>getSingleMainThread());
    }
    /**
     * Calls TmService.driverInfo and yields a TmDriverInfoBean.
     */
    public Single<Feed<TmDriverInfoBean>> driverInfo(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).driverInfo(params).compose(RxJavaUtil.<Feed<TmDriverInfoBean>>getSingleMainThread());
    }
    /**
     * Yields Feed<TmBaseMessage>. Any push-token value must be in the caller's map, while the
     * access token is added from preferences as in the other methods.
     */
    public Single<Feed<TmBaseMessage>> saveAppPushToken(Map<String, String> params) {
        if (params != null) {
            if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
                params.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            }
        }
        return HttpRequest.create(TmService.class).saveAppPushToken(params).compose(RxJavaUtil.<Feed<TmBaseMessage>>getSingleMainThread());
    }
}
