/*
 * Stand-in for the app's backend: orders. The three save calls create unpaid orders priced by
 * Travel (using up the coupon and score, taking bus or carpool seats); order/list by status group
 * and page, order/detail, order/status-keep-alive reporting real changes since the caller last
 * looked, order/cancel while cancellable (giving back coupon, score and seats), order/review-save
 * kept on the driver. Paying and driving happen outside the app: see the control calls on
 * ReplacementServer.
 */
package backend;

import static backend.ReplacementServer.fail;
import static backend.ReplacementServer.map;
import static backend.ReplacementServer.money;

import backend.ReplacementServer.Req;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

class Orders {
    /** status -> {statusText, statusDesc, statusBgColor} */
    static final Map<String, String[]> STATUS = new HashMap<>();

    static {
        STATUS.put("100", new String[]{"待支付", "请尽快完成支付，超时未支付的订单将被取消", "F5A623"});
        STATUS.put("200", new String[]{"待派车", "已支付，正在为您安排司机", "48BBF0"});
        STATUS.put("300", new String[]{"司机已接单", "司机将按时到达，请保持电话畅通", "4CAF50"});
        STATUS.put("400", new String[]{"已完成", "行程已结束，感谢您的使用", "9E9E9E"});
        STATUS.put("500", new String[]{"已取消", "订单已取消", "BDBDBD"});
    }

    static class Order {
        String orderNumber, kind, travelTypeText, serviceType, serviceTypeText, carTypeId = "", carTypeTitle = "";
        Accounts.Passenger owner;
        Catalog.Airport airport;
        LocalDateTime travelTime;
        String pickUpOrDropOff, flightNo = "", depCity = "", depAirport = "", depAirportCode = "", depTerminal = "";
        String arrCity = "", arrAirport = "", arrAirportCode = "", arrTerminal = "";
        String targetPlace, targetAddress, targetLongitude, targetLatitude, person, baggage, timeId = "";
        String childSafetyInfo = "", remark = "", flagPickingUpService = "0", travelIntroductionService = "0", isRoundTrip = "0";
        String contactName, contactDefaultMobileCountryCode, contactDefaultMobile, contactStandbyMobileCountryCode, contactStandbyMobile;
        Travel.Quote quote;
        Travel.Pool pool;
        String status = "100", paymentStatus = "1", cancelStatus = "1", reviewDriverStatus = "0";
        Catalog.Driver driver;
        Catalog.Car car;
        int version;

        boolean cancelled() {
            return "500".equals(status);
        }

        boolean pickUp() {
            return "1".equals(pickUpOrDropOff);
        }

        String startingPlace() {
            return pickUp() ? airport.airport : targetPlace;
        }

        String endingPlace() {
            return pickUp() ? targetPlace : airport.airport;
        }
    }

    private final ReplacementServer server;
    final List<Order> all = new ArrayList<>();
    final Map<String, Order> byNumber = new HashMap<>();
    private int seq;

    Orders(ReplacementServer server) {
        this.server = server;
    }

    void routes(Map<String, Function<Req, Object>> m) {
        m.put("travel-car/save", r -> {
            Accounts.Passenger p = r.user();
            Travel.CarType type = null;
            for (Travel.CarType t : server.travel.cfg.carTypes) if (t.carTypeId.equals(r.get("carTypeId"))) type = t;
            if (type == null) throw fail("车型未选择");
            Order o = newOrder(r, p, "car", "专车", server.catalog.airport(r.need("arrAirportCode", "机场未选择")));
            o.travelTime = future(r.need("travelTime", "出行时间未选择"));
            flight(r, o);
            o.person = String.valueOf(r.num("person", 0));
            if (r.num("person", 0) < 1 || r.num("person", 0) > Integer.parseInt(type.person)) throw fail("该车型最多乘坐" + type.person + "人");
            o.serviceType = r.flag("qualityService") ? "2" : "1";
            o.serviceTypeText = r.flag("qualityService") ? "优质出行" : "经济出行";
            o.carTypeId = type.carTypeId;
            o.carTypeTitle = type.title;
            o.baggage = type.baggage;
            o.childSafetyInfo = r.get("childSafetyInfoList");
            o.flagPickingUpService = o.pickUp() && r.flag("flagPickingUpService") ? "1" : "0";
            o.travelIntroductionService = !o.pickUp() && r.flag("travelIntroductionService") ? "1" : "0";
            o.isRoundTrip = r.flag("isRoundTrip") ? "1" : "0";
            o.quote = server.travel.carQuote(r, o.airport, type, Integer.parseInt(o.person));
            return saved(o);
        });
        m.put("travel-carpool/save", r -> {
            Accounts.Passenger p = r.user();
            Travel.Quote quote = server.travel.carpoolQuote(r);
            Travel.Pool pool;
            Order o;
            if (!r.get("orderNumber").isEmpty()) {
                pool = server.travel.openPool(r.get("orderNumber"));
                for (Order other : pool.orders) if (other.owner == p && !other.cancelled()) throw fail("您已在该拼单中");
                Order first = pool.first();
                o = newOrder(r, p, "carpool", "拼车", first.airport);
                o.pickUpOrDropOff = first.pickUpOrDropOff;
                o.travelTime = first.travelTime;
                o.flightNo = first.flightNo;
                o.depCity = first.depCity;
                o.depAirport = first.depAirport;
                o.depAirportCode = first.depAirportCode;
                o.depTerminal = first.depTerminal;
                o.arrCity = first.arrCity;
                o.arrAirport = first.arrAirport;
                o.arrAirportCode = first.arrAirportCode;
                o.arrTerminal = first.arrTerminal;
            } else {
                pool = new Travel.Pool();
                pool.seats = server.travel.cfg.poolSeats;
                o = newOrder(r, p, "carpool", "拼车", server.catalog.airport(r.need("arrAirportCode", "机场未选择")));
                o.travelTime = future(r.need("travelTime", "出行时间未选择"));
                flight(r, o);
                server.travel.pools.add(pool);
            }
            o.person = r.get("person");
            o.serviceType = "3";
            o.serviceTypeText = "拼车出行";
            o.baggage = server.travel.cfg.carpool.get("baggage");
            o.quote = quote;
            o.pool = pool;
            pool.orders.add(o);
            return saved(o);
        });
        m.put("travel-bus/save", r -> {
            Accounts.Passenger p = r.user();
            String[] run = server.travel.busRun(r);
            Order o = newOrder(r, p, "bus", "班车", server.catalog.airport(run[0]));
            o.travelTime = future(run[2]);
            o.timeId = run[1];
            o.quote = server.travel.busQuote(r);
            o.person = r.get("person");
            int left = server.travel.cfg.busSeats - server.travel.busTaken.getOrDefault(o.timeId, 0);
            if (Integer.parseInt(o.person) > left) throw fail("该班次余座不足，仅剩" + left + "座");
            server.travel.busTaken.merge(o.timeId, Integer.parseInt(o.person), Integer::sum);
            o.pickUpOrDropOff = "1";
            o.flightNo = "班车";
            o.depCity = o.airport.city;
            o.arrCity = o.targetPlace;
            o.arrAirport = o.airport.airport;
            o.arrAirportCode = o.airport.code;
            o.serviceType = "3";
            o.serviceTypeText = "班车出行";
            o.baggage = server.travel.cfg.busBaggage;
            return saved(o);
        });
        m.put("order/list", r -> {
            Accounts.Passenger p = r.user();
            String group = r.get("statusGroup");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                Order o = all.get(i);
                boolean in = group.equals("1") ? o.paymentStatus.equals("1") : group.equals("2") ? o.paymentStatus.equals("2")
                        : group.equals("3") ? o.cancelled() : true;
                if (o.owner == p && in) rows.add(row(o));
            }
            return map("pageCount", ReplacementServer.pageCount(rows.size(), 10), "rows", ReplacementServer.page(rows, r.num("pageNo", 1), 10));
        });
        m.put("order/detail", r -> {
            Order o = own(r);
            r.session.seenVersion.put(o.orderNumber, o.version);
            return map("row", row(o));
        });
        m.put("order/status-keep-alive", r -> {
            Order o = own(r);
            Integer seen = r.session.seenVersion.put(o.orderNumber, o.version);
            return map("status", seen == null || seen == o.version ? "0" : o.status);
        });
        m.put("order/cancel", r -> {
            Order o = own(r);
            if (!"1".equals(o.cancelStatus)) throw fail("当前订单状态不可取消");
            boolean paid = o.paymentStatus.equals("2");
            o.paymentStatus = paid ? "3" : "0";
            o.cancelStatus = "0";
            if (o.quote.coupon != null) o.quote.coupon.put("status", "2");
            if (o.quote.scoreUsed > 0) server.accounts.addScore(o.owner, o.quote.scoreUsed, "积分退还", "订单" + o.orderNumber + "取消，退还积分");
            if (!o.timeId.isEmpty()) server.travel.busTaken.merge(o.timeId, -Integer.parseInt(o.person), Integer::sum);
            change(o, "500", "订单已取消", "您的订单" + o.orderNumber + "已取消" + (paid ? "，支付金额将原路退回" : ""));
            return "取消成功";
        });
        m.put("order/review-save", r -> {
            Order o = own(r);
            if (!"1".equals(o.reviewDriverStatus)) throw fail("该订单暂不能评价");
            int score = r.num("score", 0);
            if (score < 1 || score > 5) throw fail("您还未评分");
            Catalog.Review v = new Catalog.Review();
            v.time = LocalDateTime.now().format(Catalog.MINUTE);
            v.pickUpOrDropOffText = o.pickUp() ? "接机" : "送机";
            v.content = r.need("content", "评价内容不能为空");
            v.score = String.valueOf(score);
            for (String t : r.get("tagIds").split(",")) if (!t.trim().isEmpty()) v.tags.add(t.trim());
            o.driver.reviews.add(v);
            o.reviewDriverStatus = "2";
            o.version++;
            return "评价成功";
        });
    }

    // ---- what happens outside the app (control calls) ----

    void markPaid(String number) {
        Order o = order(number, "100");
        o.paymentStatus = "2";
        change(o, "200", "支付成功", "订单" + o.orderNumber + "已支付，我们正在为您安排司机");
    }

    void driverTakes(String number, String driverId) {
        Order o = order(number, "200");
        Catalog.Driver d = null;
        if (driverId != null) d = server.catalog.driver(driverId);
        for (Catalog.Driver x : server.catalog.data.drivers) if (d == null && x.city.equals(o.airport.city)) d = x;
        o.driver = d == null ? server.catalog.data.drivers.get(0) : d;
        o.car = o.driver.cars.get(0);
        for (Catalog.Car c : o.driver.cars) if (c.carTypeId.equals(o.carTypeId)) o.car = c;
        o.cancelStatus = "0";
        change(o, "300", "司机已接单", o.driver.name + "已接单，车牌" + o.car.numberPlate);
    }

    void driverFinishes(String number) {
        Order o = order(number, "300");
        o.reviewDriverStatus = "1";
        o.driver.orderCount++;
        o.driver.monthOrder++;
        int points = (int) Math.floor(o.quote.price());
        if (points > 0) server.accounts.addScore(o.owner, points, "行程奖励", "订单" + o.orderNumber + "完成奖励");
        change(o, "400", "行程已完成", "订单" + o.orderNumber + "已完成，欢迎评价司机");
    }

    private Order order(String number, String status) {
        Order o = byNumber.get(number);
        if (o == null) throw new IllegalArgumentException("no order " + number);
        if (!o.status.equals(status)) throw new IllegalStateException("order " + number + " has status " + o.status + ", not " + status);
        return o;
    }

    private void change(Order o, String status, String title, String text) {
        o.status = status;
        o.version++;
        server.accounts.message(o.owner, title, text);
    }

    // ---- helpers ----

    private Order own(Req r) {
        Accounts.Passenger p = r.user();
        Order o = byNumber.get(r.need("orderNumber", "orderNumber 不能为空"));
        if (o == null || o.owner != p) throw fail("订单不存在");
        return o;
    }

    private Order newOrder(Req r, Accounts.Passenger p, String kind, String typeText, Catalog.Airport airport) {
        Order o = new Order();
        o.owner = p;
        o.kind = kind;
        o.travelTypeText = typeText;
        o.airport = airport;
        o.pickUpOrDropOff = r.get("pickUpOrDropOff").equals("2") ? "2" : "1";
        o.targetPlace = r.need("targetPlace", "送达地未选择");
        o.targetAddress = r.get("targetAddress");
        o.targetLatitude = r.need("targetLatitude", "送达地未选择");
        o.targetLongitude = r.need("targetLongitude", "送达地未选择");
        o.contactName = r.need("contactName", "联系人姓名不能为空");
        o.contactDefaultMobileCountryCode = r.need("contactDefaultMobileCountryCode", "联系人手机区号不能为空");
        o.contactDefaultMobile = r.need("contactDefaultMobile", "联系人手机号不能为空");
        o.contactStandbyMobileCountryCode = r.get("contactStandbyMobileCountryCode");
        o.contactStandbyMobile = r.get("contactStandbyMobile");
        o.remark = r.get("remark");
        return o;
    }

    /** The flight of a pickup as the app echoes it; a drop-off only names the airport. */
    private static void flight(Req r, Order o) {
        o.arrAirport = o.airport.airport;
        o.arrAirportCode = o.airport.code;
        o.arrCity = o.airport.city;
        if (!o.pickUp()) return;
        o.flightNo = r.need("flightNo", "航班编号不能为空");
        o.depCity = r.get("depCity");
        o.depAirport = r.get("depAirport");
        o.depAirportCode = r.get("depAirportCode");
        o.depTerminal = r.get("depTerminal");
        o.arrTerminal = r.get("arrTerminal");
        if (!r.get("arrCity").isEmpty()) o.arrCity = r.get("arrCity");
    }

    private static LocalDateTime future(String time) {
        LocalDateTime t = Catalog.time(time);
        if (t.isBefore(LocalDateTime.now())) throw fail("出行时间已过，请重新选择");
        return t;
    }

    private Map<String, Object> saved(Order o) {
        Travel.Quote q = o.quote;
        o.orderNumber = "TM" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++seq);
        if (q.coupon != null) q.coupon.put("status", "3");
        if (q.scoreUsed > 0) server.accounts.addScore(o.owner, -q.scoreUsed, "积分抵扣", "订单" + o.orderNumber + "抵扣" + money(q.scoreAmount) + "元");
        all.add(o);
        byNumber.put(o.orderNumber, o);
        server.accounts.message(o.owner, "订单已提交", "您的" + o.travelTypeText + "订单" + o.orderNumber + "已提交，请尽快支付");
        return map("orderNumber", o.orderNumber, "amount", money(q.price()), "payment", payment(o));
    }

    /** What the app hands to Alipay's and WeChat's SDKs to pay this order. */
    private static Map<String, Object> payment(Order o) {
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + o.orderNumber;
        return map("alipay", map("orderInfo", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.orderNumber
                        + "&total_amount=" + money(o.quote.price()) + "&subject=" + o.travelTypeText),
                "wechat", map("orderInfo", map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stand-in", "prepayid", prepay, "pck", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", stamp, "sign", Integer.toHexString((prepay + nonce + stamp).hashCode()))));
    }

    private Map<String, Object> row(Order o) {
        String[] st = STATUS.get(o.status);
        Travel.Quote q = o.quote;
        List<Map<String, Object>> amounts = new ArrayList<>(q.items);
        amounts.add(map("key", "total", "name", "总计", "amount", money(q.price())));
        Map<String, Object> row = map("orderNumber", o.orderNumber, "status", o.status, "statusText", st[0],
                "statusDesc", o.kind.equals("carpool") && o.status.equals("200") ? "已支付，拼单中，已有" + o.pool.taken() + "人" : st[1],
                "statusBgColor", st[2], "serviceType", o.serviceType, "serviceTypeText", o.serviceTypeText, "travelTypeText", o.travelTypeText,
                "carTypeTitle", o.carTypeTitle, "pickUpOrDropOff", o.pickUpOrDropOff, "pickUpOrDropOffText", o.pickUp() ? "接机" : "送机",
                "travelTimeText", o.travelTime.format(Catalog.MINUTE), "flightNo", o.flightNo, "depCity", o.depCity,
                "depAirport", o.depAirport, "depAirportCode", o.depAirportCode, "depTerminal", o.depTerminal, "arrCity", o.arrCity,
                "arrAirport", o.arrAirport, "arrAirportCode", o.arrAirportCode, "arrTerminal", o.arrTerminal,
                "startingPlace", o.startingPlace(), "endingPlace", o.endingPlace(), "targetAddress", o.targetAddress, "carKm", String.valueOf(q.km),
                "person", o.person, "baggage", o.baggage, "childSafetyInfo", o.childSafetyInfo, "remark", o.remark,
                "flagPickingUpService", o.flagPickingUpService, "travelIntroductionService", o.travelIntroductionService, "isRoundTrip", o.isRoundTrip,
                "contactName", o.contactName, "contactDefaultMobileCountryCode", o.contactDefaultMobileCountryCode,
                "contactDefaultMobile", o.contactDefaultMobile, "contactStandbyMobileCountryCode", o.contactStandbyMobileCountryCode,
                "contactStandbyMobile", o.contactStandbyMobile, "amount", money(q.price()), "outAmount", "0.00" /* no extra charge arises */, "amountList", amounts,
                "agreement", "司机接单前可免费取消；司机接单后不可取消。", "paymentStatus", o.paymentStatus,
                "reviewDriverStatus", o.reviewDriverStatus, "cancelStatus", o.cancelStatus,
                "cancelText", "确定要取消订单" + o.orderNumber + "吗？" + ("2".equals(o.paymentStatus) ? "已支付金额将原路退回。" : ""),
                "effectivePickupTime", Math.max(0, Duration.between(LocalDateTime.now(), o.travelTime).getSeconds()),
                "mapUrl", "https://www.google.com/maps/dir/?api=1&origin=" + o.airport.lat + "," + o.airport.lng
                        + "&destination=" + o.targetLatitude + "," + o.targetLongitude,
                "paymentInfo", map("orderNumber", o.orderNumber, "payment", payment(o)));
        if (o.driver != null) { // reviewScore in whole stars: the review page reads it with Integer.parseInt
            row.put("driverInfo", map("driverId", o.driver.driverId, "name", o.driver.name, "avatar", o.driver.avatar, "level", o.driver.level,
                    "reviewScore", String.valueOf(Math.round(Double.parseDouble(o.driver.reviewScore()))), "mobile", o.driver.mobile, "chatAccountId", o.driver.chatAccountId,
                    "carBrandName", o.car.carBrandName, "carSeriesName", o.car.carSeriesName, "carTypeTitle", o.car.carTypeTitle,
                    "carNumberPlate", o.car.numberPlate));
        }
        return row;
    }
}
