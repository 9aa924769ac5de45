/*
 * Stand-in for the app's backend: booking before the order. The private-car, carpool and bus
 * set-up data (travel.json), quotes computed from the request (car type, distance from the airport
 * to the chosen place, persons, services, child seats, insured persons, coupon, score), carpool
 * pools with seats and their waiting list, and the bus timetable with seats per run.
 */
package backend;

import static backend.ReplacementServer.fail;
import static backend.ReplacementServer.map;
import static backend.ReplacementServer.money;

import backend.ReplacementServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Travel {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd"), HM = DateTimeFormatter.ofPattern("HHmm");

    static class CarType {
        String carTypeId, title, desc, person, baggage;
        double perKm;
    }

    static class Config {
        Map<String, String> insurance;
        Map<String, Object> serviceList;
        Map<String, String> person;
        List<String> childSafetySeatList;
        double basePrice, qualityServicePrice, pickUpServicePrice, travelIntroductionPrice, roundTripServicePrice, childSeatPrice;
        double longDistanceKm, longDistanceFactor;
        List<CarType> carTypes;
        Map<String, String> carpool; // person, baggage, price, agreementDesc
        int poolSeats;
        double poolFreeKm, poolPerKm;
        List<String> busTimes;
        Map<String, Double> busFares; // airport code -> fare per person
        int busDays, busSeats;
        String busBaggage;
    }

    /** A computed price: the sheet's rows (key, name, amount), the total, and what it uses up. */
    static class Quote {
        final List<Map<String, Object>> items = new ArrayList<>();
        double subtotal, couponAmount, scoreAmount, km;
        int minutes, scoreUsed;
        Map<String, Object> coupon;

        void item(String key, String name, double amount) {
            items.add(map("key", key, "name", name, "amount", money(amount)));
            subtotal += amount;
        }

        double price() {
            return subtotal - couponAmount - scoreAmount;
        }
    }

    /** A carpool: the orders sharing one car; the first order fixes airport, flight and time. */
    static class Pool {
        final List<Orders.Order> orders = new ArrayList<>();
        int seats;

        Orders.Order first() {
            return orders.get(0);
        }

        int taken() {
            int n = 0;
            for (Orders.Order o : orders) if (!o.cancelled()) n += Integer.parseInt(o.person);
            return n;
        }

        boolean open() {
            return taken() > 0 && taken() < seats && first().travelTime.isAfter(LocalDateTime.now());
        }
    }

    final Config cfg = ReplacementServer.load("travel.json", Config.class);
    private final ReplacementServer server;
    final List<Pool> pools = new ArrayList<>();
    final Map<String, Integer> busTaken = new HashMap<>(); // timeId -> seats sold

    Travel(ReplacementServer server) {
        this.server = server;
    }

    void routes(Map<String, Function<Req, Object>> m) {
        m.put("travel-car/init", r -> map("person", cfg.person, "childSafetySeatList", cfg.childSafetySeatList,
                "serviceListBean", cfg.serviceList, "insuranceInfo", cfg.insurance, "airportRows", airportRows()));
        m.put("travel-car/get-car-type", r -> {
            Catalog.Airport a = server.catalog.airport(r.need("arrAirportCode", "机场未选择"));
            int person = persons(r, Integer.parseInt(cfg.person.get("max")));
            List<Map<String, Object>> rows = new ArrayList<>();
            Quote shown = null;
            for (CarType t : cfg.carTypes) {
                if (Integer.parseInt(t.person) < person) continue;
                Quote q = carQuote(r, a, t, person);
                if (shown == null) shown = q;
                rows.add(map("carTypeId", t.carTypeId, "title", t.title, "desc", t.desc, "person", t.person, "baggage", t.baggage,
                        "price", money(q.price()), "distancePrice", amount(q, "distancePrice"), "roundTripPrice", amount(q, "roundTripServicePrice"),
                        "couponAmount", money(q.couponAmount), "scoreAmount", money(q.scoreAmount)));
            }
            if (shown == null) throw fail("没有可乘坐" + person + "人的车型");
            return map("distance", String.valueOf(shown.km), "howLongMinute", String.valueOf(shown.minutes),
                    "howLongDesc", "约" + shown.minutes + "分钟", "carTypeRows", rows, "pricingList", shown.items);
        });
        m.put("travel-carpool/init", r -> {
            Map<String, Object> out = map("person", cfg.carpool.get("person"), "baggage", cfg.carpool.get("baggage"),
                    "price", cfg.carpool.get("price"), "agreementDesc", cfg.carpool.get("agreementDesc"),
                    "insuranceInfo", cfg.insurance, "airportRows", airportRows());
            if (!r.get("orderNumber").isEmpty()) out.put("poolOrderInfo", poolInfo(openPool(r.get("orderNumber"))));
            return out;
        });
        m.put("travel-carpool/pricing", r -> priced(carpoolQuote(r)));
        m.put("travel-carpool/waiting-list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = pools.size() - 1; i >= 0; i--) {
                Pool p = pools.get(i);
                if (!p.open() || mine(p, r.userOrNull())) continue;
                Orders.Order o = p.first();
                rows.add(map("orderNumber", o.orderNumber, "pickUpOrDropOff", o.pickUpOrDropOff, "flightNo", o.flightNo,
                        "depCity", o.depCity, "arrCity", o.arrCity, "airport", o.airport.airport, "startingPlace", o.startingPlace(),
                        "endingPlace", o.endingPlace(), "carKm", String.valueOf(o.quote.km),
                        "travelTimeDesc", o.travelTime.format(Catalog.MINUTE) + ("1".equals(o.pickUpOrDropOff) ? " 接机" : " 出发"),
                        "seatsLeft", String.valueOf(p.seats - p.taken())));
            }
            return map("pageCount", ReplacementServer.pageCount(rows.size(), 10), "rows", ReplacementServer.page(rows, r.num("pageNo", 1), 10));
        });
        m.put("travel-bus/init", r -> {
            List<Map<String, Object>> airports = new ArrayList<>();
            for (Catalog.Airport a : server.catalog.data.airports) {
                if (!cfg.busFares.containsKey(a.code)) continue;
                List<Map<String, Object>> dates = new ArrayList<>();
                for (int d = 0; d < cfg.busDays; d++) {
                    LocalDate day = LocalDate.now().plusDays(d);
                    List<Map<String, Object>> times = new ArrayList<>();
                    List<String> timeList = new ArrayList<>();
                    int total = 0;
                    for (String hm : cfg.busTimes) {
                        LocalDateTime at = LocalDateTime.of(day, LocalTime.parse(hm));
                        if (at.isBefore(LocalDateTime.now())) continue;
                        String id = a.code + "-" + day.format(DAY) + "-" + at.format(HM);
                        int left = cfg.busSeats - busTaken.getOrDefault(id, 0);
                        total += left;
                        timeList.add(hm);
                        times.add(map("time", hm, "timeId", id, "person", String.valueOf(left), "full", left <= 0 ? "1" : "0"));
                    }
                    if (!times.isEmpty()) dates.add(map("date", day.toString(), "timeList", timeList, "personTotal", String.valueOf(total),
                            "full", total <= 0 ? "1" : "0", "timeRows", times));
                }
                airports.add(map("airport", a.airport, "code", a.code, "fare", money(cfg.busFares.get(a.code)), "dateRows", dates));
            }
            return map("insuranceInfo", cfg.insurance, "baggage", cfg.busBaggage, "airportRows", airports);
        });
        m.put("travel-bus/pricing", r -> priced(busQuote(r)));
    }

    private List<Map<String, Object>> airportRows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Catalog.Airport a : server.catalog.data.airports) if (a.open) rows.add(map("airport", a.airport, "code", a.code));
        return rows;
    }

    private static String amount(Quote q, String key) {
        for (Map<String, Object> i : q.items) if (key.equals(i.get("key"))) return (String) i.get("amount");
        return "0.00";
    }

    private static Map<String, Object> priced(Quote q) {
        return map("price", money(q.price()), "distance", String.valueOf(q.km), "howLongMinute", String.valueOf(q.minutes),
                "howLongDesc", "约" + q.minutes + "分钟", "pricingList", q.items);
    }

    private int persons(Req r, int max) {
        int person = r.num("person", 0);
        if (person < 1) throw fail("乘车人数不能为空");
        if (person > max) throw fail("已超过乘车的最大人数" + max);
        return person;
    }

    /** The trip from the airport to the request's target place (or back): km and minutes. */
    private Quote trip(Req r, Catalog.Airport a) {
        Quote q = new Quote();
        try {
            q.km = Catalog.km(a.lat, a.lng, Double.parseDouble(r.get("targetLatitude")), Double.parseDouble(r.get("targetLongitude")));
        } catch (NumberFormatException e) {
            throw fail("送达地未选择");
        }
        q.minutes = Math.max(5, (int) Math.round(q.km / 50 * 60));
        return q;
    }

    Quote carQuote(Req r, Catalog.Airport a, CarType t, int person) {
        Quote q = trip(r, a);
        boolean quality = r.flag("qualityService"), pickUp = "1".equals(r.get("pickUpOrDropOff"));
        double far = Math.max(0, q.km - cfg.longDistanceKm);
        q.item("basePrice", "起步价", cfg.basePrice);
        q.item("distancePrice", "里程费（" + q.km + "公里）", t.perKm * (q.km - far) + t.perKm * cfg.longDistanceFactor * far);
        if (quality) q.item("qualityServicePrice", "优质出行", cfg.qualityServicePrice);
        if (pickUp && r.flag("flagPickingUpService")) q.item("pickUpServicePrice", "举牌接机", cfg.pickUpServicePrice);
        if (!pickUp && r.flag("travelIntroductionService")) q.item("travelIntroductionPrice", "行程介绍", cfg.travelIntroductionPrice);
        if (r.flag("isRoundTrip")) q.item("roundTripServicePrice", pickUp ? "代人接机" : "代人送机", cfg.roundTripServicePrice);
        int seats = 0;
        for (String s : r.get("childSafetyInfoList").split(",")) if (!s.trim().isEmpty()) seats++;
        if (seats > person) throw fail("已超过可添加安全座椅最大数量");
        if (seats > 0) q.item("childSeatPrice", "儿童安全座椅 × " + seats, cfg.childSeatPrice * seats);
        return discounts(r, insurance(r, q));
    }

    Quote carpoolQuote(Req r) {
        Pool pool = r.get("orderNumber").isEmpty() ? null : openPool(r.get("orderNumber"));
        Catalog.Airport a = pool != null ? pool.first().airport : server.catalog.airport(r.need("arrAirportCode", "机场未选择"));
        int person = persons(r, Integer.parseInt(cfg.carpool.get("person")));
        if (pool != null && pool.taken() + person > pool.seats) throw fail("该拼单余座不足");
        Quote q = trip(r, a);
        q.item("carpoolPrice", "拼车费 × " + person + "人", Double.parseDouble(cfg.carpool.get("price")) * person);
        double over = Math.max(0, q.km - cfg.poolFreeKm);
        if (over > 0) q.item("distancePrice", "超出里程费（" + Math.round(over * 10) / 10.0 + "公里）", over * cfg.poolPerKm * person);
        return discounts(r, insurance(r, q));
    }

    Quote busQuote(Req r) {
        String[] run = busRun(r);
        Catalog.Airport a = server.catalog.airport(run[0]);
        int person = persons(r, cfg.busSeats);
        Quote q = trip(r, a);
        q.item("busPrice", "班车票 × " + person + "人", cfg.busFares.get(a.code) * person);
        return discounts(r, insurance(r, q));
    }

    /** {airport code, timeId, "yyyy-MM-dd HH:mm"} of the bus run the request names by timeId or by airport and time. */
    String[] busRun(Req r) {
        String id = r.get("timeId");
        if (id.isEmpty()) {
            Catalog.Airport a = server.catalog.airport(r.need("arrAirportCode", "请先选择机场"));
            LocalDateTime t = Catalog.time(r.need("travelTime", "发车时间未选择"));
            id = a.code + "-" + t.format(DAY) + "-" + t.format(HM);
        }
        String[] p = id.split("-");
        if (p.length != 3 || !p[1].matches("\\d{8}") || !p[2].matches("\\d{4}") || !cfg.busFares.containsKey(p[0])
                || !cfg.busTimes.contains(p[2].substring(0, 2) + ":" + p[2].substring(2))) {
            throw fail("没有该班次");
        }
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(p[1] + p[2], DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
        } catch (java.time.format.DateTimeParseException e) {
            throw fail("没有该班次");
        }
        return new String[]{p[0], id, at.format(Catalog.MINUTE)};
    }

    private Quote insurance(Req r, Quote q) {
        int n = 0;
        for (String id : r.get("insuredPersonIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            server.accounts.insuredPerson(r.user(), id.trim());
            n++;
        }
        if (n > 0) q.item("insurancePrice", cfg.insurance.get("name") + " × " + n, Double.parseDouble(cfg.insurance.get("price")) * n);
        return q;
    }

    /** Applies the coupon and score the request asks for; both rows are always on the sheet. */
    private Quote discounts(Req r, Quote q) {
        if (r.flag("isUseCoupon")) {
            q.coupon = server.accounts.usableCoupon(r.user(), r.need("couponNumber", "请选择优惠券"));
            q.couponAmount = Math.min(Double.parseDouble((String) q.coupon.get("amount")), q.subtotal);
        }
        if (r.flag("isUseScore")) {
            int perYuan = server.catalog.content.scorePerYuan;
            q.scoreAmount = Math.min(r.user().score() / perYuan, Math.floor(q.subtotal - q.couponAmount));
            q.scoreUsed = (int) q.scoreAmount * perYuan;
        }
        double subtotal = q.subtotal;
        q.item("couponAmount", "优惠券抵扣", q.couponAmount);
        q.item("scoreAmount", "积分抵扣", q.scoreAmount);
        q.subtotal = subtotal;
        return q;
    }

    /** The open pool holding the order with this number, or a refusal. */
    Pool openPool(String orderNumber) {
        for (Pool p : pools) {
            for (Orders.Order o : p.orders) {
                if (!o.orderNumber.equals(orderNumber)) continue;
                if (!p.open()) throw fail("该拼单已满或已失效");
                return p;
            }
        }
        throw fail("拼单不存在");
    }

    private static boolean mine(Pool p, Accounts.Passenger user) {
        for (Orders.Order o : p.orders) if (o.owner == user && !o.cancelled()) return true;
        return false;
    }

    private static Map<String, Object> poolInfo(Pool p) {
        Orders.Order o = p.first();
        String time = o.travelTime.format(Catalog.MINUTE);
        return map("flightNo", o.flightNo, "depCity", o.depCity, "depAirport", o.depAirport, "depAirportCode", o.depAirportCode,
                "depTerminal", o.depTerminal, "arrCity", o.arrCity, "arrAirport", o.arrAirport, "arrAirportCode", o.arrAirportCode,
                "arrTerminal", o.arrTerminal, "carpoolTravelTime", time, "pickUpOrDropOff", o.pickUpOrDropOff,
                "travelTimeString", "当地时间" + time + ("1".equals(o.pickUpOrDropOff) ? "降落" : "出发"),
                "seatsLeft", String.valueOf(p.seats - p.taken()));
    }
}
