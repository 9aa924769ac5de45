/*
 * Stand-in for the app's backend: the shipped data nothing in the app can create (countries,
 * airports and their cities, flights, places, drivers with cars, review tags and reviews, the home
 * page, pages' HTML, the version record) and the calls that look it up. Reviews saved by
 * order/review-save are added to the driver here, per server instance.
 */
package backend;

import static backend.ReplacementServer.fail;
import static backend.ReplacementServer.map;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Catalog {
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static class Country {
        String firstLetter, country, countryId, mobileCountryCode, city, cityEn;
    }

    static class Airport {
        String code, airport, airportEn, city, cityEn, cityCode, country, cityFirstLetter;
        double lat, lng;
        boolean cn, hot, open;
    }

    static class Flight {
        String flightNo, airline, dep, depTerminal, depTime, arr, arrTerminal, arrTime;
        int days; // the departure is this many days before the arrival date
    }

    static class Place {
        String placeId, place, address, latitude, longitude;
    }

    static class Car {
        String car, carBrandName, carSeriesName, carTypeId, carTypeTitle, numberPlate;
    }

    static class Review {
        String time, pickUpOrDropOffText, content, score;
        List<String> tags = new ArrayList<>();
    }

    static class Driver {
        String driverId, name, city, level, workNumber, avatar, mobile, chatAccountId;
        int orderCount, monthOrder;
        List<Car> cars = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();

        String reviewScore() {
            double sum = 0;
            for (Review r : reviews) sum += Double.parseDouble(r.score);
            return reviews.isEmpty() ? "5.0" : String.format(java.util.Locale.US, "%.1f", sum / reviews.size());
        }
    }

    static class Data {
        List<Country> countries;
        List<String> alwaysCountryIds;
        List<Airport> airports;
        List<Flight> flights;
        List<Place> places;
        List<Map<String, String>> tags;
        List<Driver> drivers;
    }

    /** content.json: texts and records the server hands out. */
    static class Content {
        Map<String, Object> home;
        Map<String, String> pages;
        List<Map<String, String>> faq, messages;
        Map<String, String> version, invite;
        int scorePerYuan, checkInScore, registerScore;
        List<Map<String, String>> couponCodes;
        Map<String, Object> seed;
    }

    final Data data = ReplacementServer.load("catalog.json", Data.class);
    final Content content = ReplacementServer.load("content.json", Content.class);

    void routes(Map<String, Function<ReplacementServer.Req, Object>> m) {
        m.put("public/get-country-phone-code-list", r -> {
            List<Map<String, Object>> always = new ArrayList<>();
            for (String id : data.alwaysCountryIds) {
                for (Country c : data.countries) {
                    if (c.countryId.equals(id)) always.add(map("country", c.country, "countryId", c.countryId, "mobileCountryCode", c.mobileCountryCode));
                }
            }
            return map("rows", data.countries, "alwaysRows", always);
        });
        m.put("home/init", r -> {
            Map<String, Object> home = new LinkedHashMap<>(content.home);
            home.put("checkInScore", String.valueOf(content.checkInScore));
            home.put("checkInScoreAmount", ReplacementServer.money((double) content.checkInScore / content.scorePerYuan));
            return home;
        });
        for (String[] p : new String[][]{{"public/agreement1", "agreement1"}, {"public/agreement2", "agreement2"},
                {"public/agreement3", "agreement3"}, {"public/passenger-agreement", "passengerAgreement"}, {"public/about-us", "aboutUs"}}) {
            m.put(p[0], r -> map("content", content.pages.get(p[1])));
        }
        m.put("public/faq", r -> map("rows", content.faq));
        m.put("version/index", r -> {
            boolean old = compareVersions(r.get("appVersion"), content.version.get("version")) < 0;
            return map("result", old ? "1" : "0", "version", content.version.get("version"),
                    "desc", content.version.get("desc"), "lastAppDownloadUrl", content.version.get("url"));
        });
        m.put("airport/list", r -> {
            List<Map<String, Object>> all = new ArrayList<>(), open = new ArrayList<>();
            for (Airport a : data.airports) {
                Map<String, Object> row = map("airPort", a.airport, "airPortEn", a.airportEn, "city", a.city, "airportCode", a.code,
                        "mapLongitude", String.valueOf(a.lng), "mapLatitude", String.valueOf(a.lat));
                all.add(row);
                if (a.open) open.add(row);
            }
            return map("data", map("all", all, "open", open));
        });
        m.put("airport/city", r -> {
            Map<String, Object> out = map("cnRows", new ArrayList<>(), "cnHotRows", new ArrayList<>(),
                    "internationalRows", new ArrayList<>(), "internationalHotRows", new ArrayList<>());
            List<String> seen = new ArrayList<>();
            for (Airport a : data.airports) {
                if (seen.contains(a.cityCode)) continue;
                seen.add(a.cityCode);
                Map<String, Object> city = map("city", a.city, "cityEn", a.cityEn, "code", a.cityCode, "country", a.country, "cityFirstLetter", a.cityFirstLetter);
                String list = a.cn ? "cn" : "international";
                add(out, list + "Rows", city);
                if (a.hot) add(out, list + "HotRows", city);
            }
            return out;
        });
        m.put("airport/flight-query-by-number", r -> {
            String number = r.need("number", "航班号不能为空").replace(" ", "");
            LocalDate date = date(r.need("goDate", "日期不能为空"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Flight f : data.flights) if (f.flightNo.equalsIgnoreCase(number)) rows.add(flightRow(f, date));
            return map("rows", rows);
        });
        m.put("airport/flight-query-by-city", r -> {
            String from = r.need("fromCityCode", "起飞城市不能为空"), to = r.need("toCityCode", "降落城市不能为空");
            LocalDate date = date(r.need("goDate", "日期不能为空"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Flight f : data.flights) {
                Airport dep = airport(f.dep), arr = airport(f.arr);
                if ((from.equalsIgnoreCase(dep.cityCode) || from.equalsIgnoreCase(dep.code))
                        && (to.equalsIgnoreCase(arr.cityCode) || to.equalsIgnoreCase(arr.code))) rows.add(flightRow(f, date));
            }
            return map("rows", rows);
        });
        m.put("travel/place-autocomplete", r -> map("rows", places(r.need("keyword", "搜索内容不能为空"), false)));
        m.put("travel/place-search", r -> map("rows", places(r.need("keyword", "搜索内容不能为空"), true)));
        m.put("travel/place-detail", r -> {
            Place p = place(r.need("placeId", "placeId 不能为空"));
            return map("info", map("placeId", p.placeId, "place", p.place, "address", p.address, "latitude", p.latitude, "longitude", p.longitude));
        });
        m.put("driver/info", r -> {
            Driver d = driver(r.need("driverId", "driverId 不能为空"));
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Car c : d.cars) cars.add(map("car", c.car, "numberPlate", c.numberPlate));
            return map("row", map("driverId", d.driverId, "chatAccountId", d.chatAccountId, "workNumber", d.workNumber, "name", d.name,
                    "city", d.city, "levelText", d.level, "reviewCount", String.valueOf(d.reviews.size()),
                    "orderCount", String.valueOf(d.orderCount), "monthOrder", String.valueOf(d.monthOrder),
                    "reviewScore", d.reviewScore(), "avatar", d.avatar, "avatarPath", d.avatar, "carList", cars));
        });
        m.put("driver/review-list", r -> {
            Driver d = driver(r.need("driverId", "driverId 不能为空"));
            List<Map<String, Object>> rows = new ArrayList<>(), tags = new ArrayList<>();
            for (int i = d.reviews.size() - 1; i >= 0; i--) {
                Review v = d.reviews.get(i);
                rows.add(map("time", v.time, "pickUpOrDropOffText", v.pickUpOrDropOffText, "content", v.content, "score", v.score));
            }
            for (Map<String, String> t : data.tags) {
                int n = 0;
                for (Review v : d.reviews) if (v.tags.contains(t.get("tagId"))) n++;
                if (n > 0) tags.add(map("tagId", t.get("tagId"), "tag", t.get("tag"), "quantity", String.valueOf(n)));
            }
            // Every review is on page 1; a later page is empty.
            return map("pageCount", "1", "rows", r.num("pageNo", 1) > 1 ? new ArrayList<>() : rows, "tags", tags);
        });
        m.put("driver/review-tag-list", r -> {
            r.user();
            return map("pageCount", "1", "rows", r.num("pageNo", 1) > 1 ? new ArrayList<>() : data.tags);
        });
    }

    @SuppressWarnings("unchecked")
    private static void add(Map<String, Object> out, String key, Object row) {
        ((List<Object>) out.get(key)).add(row);
    }

    Airport airport(String code) {
        for (Airport a : data.airports) if (a.code.equalsIgnoreCase(code)) return a;
        throw fail("未知机场 " + code);
    }

    Driver driver(String id) {
        for (Driver d : data.drivers) if (d.driverId.equals(id)) return d;
        throw fail("司机不存在");
    }

    Place place(String id) {
        for (Place p : data.places) if (p.placeId.equals(id)) return p;
        throw fail("地点不存在");
    }

    private List<Map<String, Object>> places(String keyword, boolean full) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String k = keyword.toLowerCase();
        for (Place p : data.places) {
            if (!(p.place + " " + p.address).toLowerCase().contains(k)) continue;
            rows.add(full ? map("placeId", p.placeId, "place", p.place, "address", p.address, "latitude", p.latitude, "longitude", p.longitude)
                    : map("placeId", p.placeId, "place", p.place, "address", p.address));
        }
        return rows;
    }

    /** A flight landing on arrDate; times are epoch milliseconds in this machine's zone. */
    private Map<String, Object> flightRow(Flight f, LocalDate arrDate) {
        Airport dep = airport(f.dep), arr = airport(f.arr);
        LocalDateTime depAt = LocalDateTime.of(arrDate.minusDays(f.days), LocalTime.parse(f.depTime));
        LocalDateTime arrAt = LocalDateTime.of(arrDate, LocalTime.parse(f.arrTime));
        return map("flightNo", f.flightNo, "airline", f.airline,
                "depCity", dep.city, "depAirport", dep.airport, "depAirportCode", dep.code, "depTerminal", f.depTerminal,
                "depTime", String.valueOf(millis(depAt)), "depTimeOnly", f.depTime,
                "arrCity", arr.city, "arrAirport", arr.airport, "arrAirportCode", arr.code, "arrTerminal", f.arrTerminal,
                "arrTime", String.valueOf(millis(arrAt)), "arrTimeOnly", f.arrTime,
                "dateTimeDesc", "当地时间" + arrAt.format(MINUTE) + "降落");
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim());
        } catch (DateTimeParseException e) {
            throw fail("日期格式错误: " + s);
        }
    }

    /** A time as the app sends it: epoch milliseconds, or "yyyy-MM-dd HH:mm[:ss]". */
    static LocalDateTime time(String s) {
        String t = s.trim();
        try {
            if (t.matches("\\d{10,}")) {
                return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(t)), ZoneId.systemDefault());
            }
            return LocalDateTime.parse(t.length() > 16 ? t.substring(0, 16) : t, MINUTE);
        } catch (DateTimeParseException e) {
            throw fail("时间格式错误: " + s);
        }
    }

    /** Road distance in km (straight line times 1.3), one decimal. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 1.3 * 10) / 10.0;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
