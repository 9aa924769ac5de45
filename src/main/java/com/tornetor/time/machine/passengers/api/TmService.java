/*
 * Declares the main Retrofit API for passenger accounts, login and profile, home data, messages,
 * coupons and scores, and insured persons. It also covers airport and flight lookups, place
 * search, orders and reviews, and carpool, bus and car booking with pricing. Every method is a
 * form-encoded POST whose single map parameter supplies all form fields, and whose reply is parsed
 * into a Feed wrapping a bean type. Each call returns an RxJava Single, so nothing is sent until a
 * subscriber attaches. No path starts with a slash, so all of them resolve under the base URL's
 * path. The paths public/send-mobile-code and account/forgot-password-save are each declared by
 * two methods.
 */
package com.tornetor.time.machine.passengers.api;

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

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds this interface's implementation at runtime. The Single return types need an
 * RxJava 2 call adapter, and the Feed payloads need a converter able to parse response bodies into
 * these beans; without them, Retrofit throws IllegalArgumentException when it sets up the method.
 * A null map, or a map holding a null key or value, fails the request with
 * IllegalArgumentException, while an empty map sends an empty form body. Two methods that share a
 * path build identical requests from the same map and differ only in the type the reply is parsed
 * into.
 */
public interface TmService {

    /**
     * 获取登录授权token
     *
     * @param obligate
     * @return
     */
    @POST("init/get-access-token")
    @FormUrlEncoded
    Single<Feed<TmAccessToken>> getAccesstoken(
            @FieldMap Map<String, String> obligate);

    /**
     * The push token and any other inputs can only travel as entries of the map, since the map is
     * the only parameter. Retrofit writes the entries as a form body such as k1=v1&k2=v2,
     * following the map's iteration order. The reply is parsed as Feed<TmBaseMessage> rather than
     * Feed<String>, so callers read the outcome through that bean.
     */
    @POST("init/save-app-push-token")
    @FormUrlEncoded
    Single<Feed<TmBaseMessage>> saveAppPushToken(
            @FieldMap Map<String, String> obligate);

    /**
     * This call parses into the same TmUserInfo type as accountLogin, accountRegister,
     * registerByThirdParty and geTmPassengerProfileBean, so code that reads TmUserInfo serves all
     * of them. The Single either emits once on success or signals one error. With Retrofit's
     * RxJava 2 adapter, a non-2xx HTTP status arrives as an HttpException error rather than as a
     * Feed, and each new subscription sends a fresh request.
     */
    @POST("account/login-by-third-party")
    @FormUrlEncoded
    Single<Feed<TmUserInfo>> loginByThirdParty(
            @FieldMap Map<String, String> obligate);

    /**
     * This call differs from loginByThirdParty only in its path, so Retrofit builds both requests
     * the same way from the map. Because the field map is not marked as encoded, every key and
     * value is form-encoded: a value of a+b is sent as a%2Bb, and a space becomes +.
     */
    @POST("account/register-by-third-party")
    @FormUrlEncoded
    Single<Feed<TmUserInfo>> registerByThirdParty(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取用户信息
     *
     * @param obligate
     * @return
     */
    @POST("passenger/profile")
    @FormUrlEncoded
    Single<Feed<TmUserInfo>> geTmPassengerProfileBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客登出
     *
     * @param obligate
     * @return
     */
    @POST("passenger/logout")
    @FormUrlEncoded
    Single<Feed<String>> getTmPassengerLogout(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客更换头像
     *
     * @param obligate
     * @return
     */
    @POST("passenger/upload-avatar")
    @FormUrlEncoded
    Single<Feed<String>> getTmPassengerUploadAvatar(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客更新个人签名
     *
     * @param obligate
     * @return
     */
    @POST("passenger/update-notes")
    @FormUrlEncoded
    Single<Feed<String>> getTmPassengerUpdateNotes(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客更新区域
     *
     * @param obligate
     * @return
     */
    @POST("passenger/update-area")
    @FormUrlEncoded
    Single<Feed<String>> getTmPassengerUpdateArea(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客修改登录密码
     *
     * @param obligate
     * @return
     */
    @POST("passenger/modify-password-save")
    @FormUrlEncoded
    Single<Feed<String>> getTmPassengerModifyPasswordSave(
            @FieldMap Map<String, String> obligate);

    /**
     * 账号注册
     *
     * @param obligate
     * @return
     */
    @POST("account/register")
    @FormUrlEncoded
    Single<Feed<TmUserInfo>> accountRegister(
            @FieldMap Map<String, String> obligate);

    /**
     * 提交帐户登录凭据
     *
     * @param obligate
     * @return
     */
    @POST("account/login")
    @FormUrlEncoded
    Single<Feed<TmUserInfo>> accountLogin(@FieldMap Map<String, String> obligate);

    /**
     * 发送验证码
     *
     * @param obligate
     * @return
     */
    @POST("public/send-mobile-code")
    @FormUrlEncoded
    Single<Feed<String>> getTmPublicSendMobileCode(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取国家和电话区号
     *
     * @param obligate
     */
    @POST("public/get-country-phone-code-list")
    @FormUrlEncoded
    Single<Feed<TmGetCountryPhoneCodeBean>> getTmGetCountryPhoneCodeBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 发送验证码
     *
     * @param obligate
     * @return
     */
    @POST("public/send-mobile-code")
    @FormUrlEncoded
    Single<Feed<TmPublicSendMobileCodeBean>> getTmPublicSendMobileCodeBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 忘记密码，提交用户输入的手机号或邮箱
     *
     * @param obligate
     * @return
     */
    @POST("account/forgot-password-save")
    @FormUrlEncoded
    Single<Feed<TmBaseMessage>> getTmAccountForgotPasswordSave(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客首页初始化
     *
     * @param obligate
     * @return
     */
    @POST("home/init")
    @FormUrlEncoded
    Single<Feed<TmHomeInitialBean>> getHomeInit(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客首页，点击签到获得金币
     *
     * @param obligate
     * @return
     */
    @POST("home/check-in")
    @FormUrlEncoded
    Single<Feed<String>> getCheckIn(@FieldMap Map<String, String> obligate);

    /**
     * 首页内发送邀请好友和洽谈邀请讨论信息
     *
     * @param obligate
     * @return
     */
    @POST("invite/info")
    @FormUrlEncoded
    Single<Feed<TmInviteinfoBean>> getTmInviteinfoBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客首页内定义，意见反馈
     *
     * @param obligate
     * @return
     */
    @POST("public/feedback")
    @FormUrlEncoded
    Single<Feed<String>> publicFeedback(@FieldMap Map<String, String> obligate);

    /**
     * 忘记密码，重新设置密码
     *
     * @param obligate
     * @return
     */
    @POST("account/forgot-password-save")
    @FormUrlEncoded
    Single<Feed<TmBaseMessage>> forgotPasswordSave(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取首页滚动通知和中间的公告
     *
     * @param obligate
     * @return
     */
    @POST("message/list")
    @FormUrlEncoded
    Single<Feed<TmMessageBean>> getTmMessageBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取有无新消息更新
     *
     * @param obligate
     * @return
     */
    @POST("message/new-message")
    @FormUrlEncoded
    Single<Feed<TmMessageNewBean>> getTmMessageNewBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取商品列表
     *
     * @param obligate
     * @return
     */
    @POST("coupon/list")
    @FormUrlEncoded
    Single<Feed<TmCouponBean>> getTmCouponBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 兑换商品
     *
     * @param obligate
     * @return
     */
    @POST("coupon/exchange")
    @FormUrlEncoded
    Single<Feed<String>> getTmCouponExchange(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取分数
     *
     * @param obligate
     * @return
     */
    @POST("score/list")
    @FormUrlEncoded
    Single<Feed<TmScoreBean>> getTmScoreBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取联系人列表
     *
     * @param obligate
     * @return
     */
    @POST("im/friend-list")
    @FormUrlEncoded
    Single<Feed<TmMyFrientBean>> friendList(
            @FieldMap Map<String, String> obligate);

    /**
     * 返回车型列表
     *
     * @param obligate
     * @return
     */
    @POST("travel-car/get-car-type")
    @FormUrlEncoded
    Single<Feed<TmTravelCar>> getTravelCarType(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取优惠卷列表
     *
     * @param obligate
     * @return
     */
    @POST("travel/coupon-list")
    @FormUrlEncoded
    Single<Feed<TmTravelCouponBean>> getCouponList(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取商旅险的人员列表
     *
     * @param obligate
     * @return
     */
    @POST("travel/insured-person-list")
    @FormUrlEncoded
    Single<Feed<TmtravelInsuredPersonBean>> getInsuredPersonList(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取用户常用语录入
     *
     * @param obligate
     * @return
     */
    @POST("favorite/list")
    @FormUrlEncoded
    Single<Feed<TmFavoriteBean>> getTmFavoriteBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取所有的机场
     *
     * @param obligate
     * @return
     */
    @POST("airport/list")
    @FormUrlEncoded
    Single<Feed<TmAirportBean>> getAirportList(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取机场城市
     *
     * @param obligate
     * @return
     */
    @POST("airport/city")
    @FormUrlEncoded
    Single<Feed<TmAirportCityBean>> airportCity(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客获取公共问题文件列表
     *
     * @param obligate
     * @return
     */
    @POST("public/faq")
    @FormUrlEncoded
    Single<Feed<TmPublicFaqBean>> getTmPublicFaqBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取保险列表
     *
     * @param obligate
     * @return
     */
    @POST("insured-person/list")
    @FormUrlEncoded
    Single<Feed<TmInsurePersonBean>> getTmInsurePersonBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 添加保险列表
     *
     * @param obligate
     * @return
     */
    @POST("insured-person/add")
    @FormUrlEncoded
    Single<Feed<String>> getTmInsuredPersonAdd(
            @FieldMap Map<String, String> obligate);

    /**
     * 修改保险信息
     *
     * @param obligate
     * @return
     */
    @POST("insured-person/update")
    @FormUrlEncoded
    Single<Feed<String>> getTmInsuredPersonUpdate(
            @FieldMap Map<String, String> obligate);

    /**
     * 删除保险信息
     *
     * @param obligate
     * @return
     */
    @POST("insured-person/delete")
    @FormUrlEncoded
    Single<Feed<String>> getTmInsuredPersonDelete(
            @FieldMap Map<String, String> obligate);

    /**
     * 邀请乘客
     *
     * @param obligate
     * @return
     */
    @POST("invite/passenger")
    @FormUrlEncoded
    Single<Feed<TmInvitePassengerBean>> getTmInvitePassengerBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 查询订单状态
     *
     * @param obligate
     * @return
     */
    @POST("order/status-keep-alive")
    @FormUrlEncoded
    Single<Feed<TmOrderAliveBean>> orderStatusKeepAlive(
            @FieldMap Map<String, String> obligate);

    /**
     * 提交位置
     *
     * @param obligate
     * @return
     */
    @POST("position/save")
    @FormUrlEncoded
    Single<Feed<TmBaseMessage>> positionsave(
            @FieldMap Map<String, String> obligate);

    /**
     * 商务车计价
     *
     * @param obligate
     * @return
     */
    @POST("travel-bus/pricing")
    @FormUrlEncoded
    Single<Feed<TmCarpoolPricingBean>> travelBusPricing(
            @FieldMap Map<String, String> obligate);

    /**
     * 根据航班号查询航班
     *
     * @param obligate
     * @return
     */
    @POST("airport/flight-query-by-number")
    @FormUrlEncoded
    Single<Feed<AirportFlightQueryBean>> airportFlightQueryByNumber(
            @FieldMap Map<String, String> obligate);

    /**
     * 通过出发地降落地时间 查询航班
     *
     * @param obligate
     * @return
     */
    @POST("airport/flight-query-by-city")
    @FormUrlEncoded
    Single<Feed<AirportFlightQueryBean>> airportFlightQueryByCity(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客版本更新
     *
     * @param obligate
     * @return
     */
    @POST("version/index")
    @FormUrlEncoded
    Single<Feed<TmUpdate>> updateApp(@FieldMap Map<String, String> obligate);

    /**
     * 乘客获取乘车协议
     *
     * @param obligate
     * @return
     */
    @POST("public/agreement1")
    @FormUrlEncoded
    Single<Feed<TmAgreementBean>> getTmAgreement1(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客获取中转第三方管理协议
     *
     * @param obligate
     * @return
     */
    @POST("public/agreement2")
    @FormUrlEncoded
    Single<Feed<TmAgreementBean>> getTmAgreement2(
            @FieldMap Map<String, String> obligate);

    /**
     * 乘客获取乘客保险协议
     *
     * @param obligate
     * @return
     */
    @POST("public/agreement3")
    @FormUrlEncoded
    Single<Feed<TmAgreementBean>> getTmAgreement3(
            @FieldMap Map<String, String> obligate);

    /**
     * 获得乘客协议
     *
     * @param obligate
     * @return
     */
    @POST("public/passenger-agreement")
    @FormUrlEncoded
    Single<Feed<TmAgreementBean>> driverAgreement(
            @FieldMap Map<String, String> obligate);

    /**
     * 获得关于我们
     *
     * @param obligate
     * @return
     */
    @POST("public/about-us")
    @FormUrlEncoded
    Single<Feed<TmAgreementBean>> publicAboutUs(
            @FieldMap Map<String, String> obligate);

    /**
     * 查看司机信息
     *
     * @param obligate
     * @return
     */
    @POST("driver/info")
    @FormUrlEncoded
    Single<Feed<TmDriverInfoBean>> driverInfo(@FieldMap Map<String, String> obligate);

    /**
     * 查看司机评价列表
     *
     * @param obligate
     * @return
     */
    @POST("driver/review-list")
    @FormUrlEncoded
    Single<Feed<TmDriverEvalutionBean>> driverReviewList(
            @FieldMap Map<String, String> obligate);

    /**
     * 查看司机评价标签列表
     *
     * @param obligate
     * @return
     */
    @POST("driver/review-tag-list")
    @FormUrlEncoded
    Single<Feed<TmDriverTagBean>> driverReviewTagList(
            @FieldMap Map<String, String> obligate);

    /**
     * 订单列表
     *
     * @param obligate
     * @return
     */
    @POST("order/list")
    @FormUrlEncoded
    Single<Feed<TmOrderListBean>> orderListBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 订单详情
     *
     * @param obligate
     * @return
     */
    @POST("order/detail")
    @FormUrlEncoded
    Single<Feed<TmOrderDetailBean>> orderDetailBean(
            @FieldMap Map<String, String> obligate);

    /**
     * 用户取消订单
     *
     * @param obligate
     * @return
     */
    @POST(" order/cancel")
    @FormUrlEncoded
    Single<Feed<String>> cancelOrder(@FieldMap Map<String, String> obligate);

    /**
     * 用户给订单写评论
     *
     * @param obligate
     * @return
     */
    @POST("order/review-save")
    @FormUrlEncoded
    Single<Feed<String>> orderReviewSave(
            @FieldMap Map<String, String> obligate);


    /**
     * 通过用户输入的关键字，匹配搜索地点
     *
     * @param obligate
     * @return
     */
    @POST("travel/place-autocomplete")
    @FormUrlEncoded
    Single<Feed<TmPlaceAutoBean>> travelPlaceSearchAuto(
            @FieldMap Map<String, String> obligate);

    /**
     * 获取地点详情
     *
     * @param obligate
     * @return
     */
    @POST("travel/place-detail")
    @FormUrlEncoded
    Single<Feed<TmTravelPlaceSearchInfo>> travelPlaceSearchDetail(
            @FieldMap Map<String, String> obligate);

    /**
     * 搜索地点
     *
     * @param obligate
     * @return
     */
    @POST("travel/place-search")
    @FormUrlEncoded
    Single<Feed<TmTravelPlaceSearch>> travelPlaceSearch(
            @FieldMap Map<String, String> obligate);


    /**
     * 商务车小车初始化
     *
     * @param obligate
     * @return
     */
    @POST("travel-carpool/init")
    @FormUrlEncoded
    Single<Feed<TravelCarpoolInit>> getTravelCarpoolInit(
            @FieldMap Map<String, String> obligate);


    /**
     * 商务车小车价格计算
     *
     * @param obligate
     * @return
     */
    @POST("travel-carpool/pricing")
    @FormUrlEncoded
    Single<Feed<TmCarpoolPricingBean>> travelCarpoolPricing(
            @FieldMap Map<String, String> obligate);

    /**
     * 商务车小车保存
     *
     * @param obligate
     * @return
     */
    @POST("travel-carpool/save")
    @FormUrlEncoded
    Single<Feed<TravelCarpoolSave>> travelCarpoolSave(
            @FieldMap Map<String, String> obligate);

    /**
     * 商务车小车已经抢到客单
     *
     * @param obligate
     * @return
     */
    @POST("travel-carpool/waiting-list")
    @FormUrlEncoded
    Single<Feed<TmGotCarpoolListBean>> travelCarpoolWaitingList(
            @FieldMap Map<String, String> obligate);


    /**
     * 商务车初始化
     *
     * @param obligate
     * @return
     */
    @POST("travel-bus/init")
    @FormUrlEncoded
    Single<Feed<TmTravelBusInit>> travelBusInit(@FieldMap Map<String, String> obligate);

    /**
     * 商务车下单
     *
     * @param obligate
     * @return
     */
    @POST("travel-bus/save")
    @FormUrlEncoded
    Single<Feed<TmTravelBusSave>> travelBusSave(@FieldMap Map<String, String> obligate);

    /**
     * 首汽约车接口初始化
     *
     * @param obligate
     * @return
     */
    @POST("travel-car/init")
    @FormUrlEncoded
    Single<Feed<TmTravelCarInit>> travelCarInit(@FieldMap Map<String, String> obligate);

    /**
     * 首汽约车下单，将所选车型发送给后台
     *
     * @param obligate
     * @return
     */
    @POST("travel-car/save")
    @FormUrlEncoded
    Single<Feed<TravelCarpoolSave>> travelCarSave(@FieldMap Map<String, String> obligate);
}
