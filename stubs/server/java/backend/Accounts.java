/*
 * Stand-in for the app's backend: passengers and what belongs to them. Accounts with passwords,
 * SMS codes per phone and purpose, third-party links, tokens bound on login/register and unbound
 * on logout, profile, feedback, messages and the new-message flag, coupons exchanged from codes,
 * the score ledger and daily check-in, favourite drivers, insured persons, invite info, push
 * tokens and positions per device, and the IM friend list.
 */
package backend;

import static backend.ReplacementServer.ack;
import static backend.ReplacementServer.fail;
import static backend.ReplacementServer.map;
import static backend.ReplacementServer.page;
import static backend.ReplacementServer.pageCount;

import backend.ReplacementServer.Fail;
import backend.ReplacementServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

class Accounts {
    static final List<String> SMS_TYPES = java.util.Arrays.asList("PASSENGER_REGISTER", "PASSENGER_FORGOT_PASSWORD", "PASSENGER_THIRD_PARTY_CHECK");

    static class Passenger {
        String id, countryId, mobileCountryCode, mobile, password = "", name, avatar = "", area = "", notes = "";
        String chatAccountId, chatAccountPassword, userToken = "", inviteCode;
        String lastCheckIn = "";
        int messagesSeen;
        final List<Map<String, Object>> coupons = new ArrayList<>(), scores = new ArrayList<>(), insured = new ArrayList<>();
        final List<Map<String, String>> messages = new ArrayList<>(), invited = new ArrayList<>();
        final List<String> favourites = new ArrayList<>(), codesUsed = new ArrayList<>();

        int score() {
            int s = 0;
            for (Map<String, Object> e : scores) s += (Integer) e.get("points");
            return s;
        }
    }

    private final ReplacementServer server;
    private final Catalog.Content content;
    private final Random random = new Random();
    final Map<String, Passenger> byPhone = new LinkedHashMap<>(); // key: country code + "-" + mobile
    final Map<String, Passenger> byThirdParty = new HashMap<>();   // key: platformId + "|" + accountId
    final Map<String, String[]> codes = new HashMap<>();           // key: phone key + "|" + type -> {code, expiry millis}
    final Map<String, String> lastCode = new HashMap<>();          // mobile -> last code sent
    final List<Map<String, String>> feedback = new ArrayList<>();
    final Map<String, Map<String, String>> devices = new HashMap<>();
    private int seq = 1000, couponSeq = 5000, insuredSeq = 100;

    @SuppressWarnings("unchecked")
    Accounts(ReplacementServer server) {
        this.server = server;
        this.content = server.catalog.content;
        // The seeded account; content.json "seed" gives it coupons, scores, favourites, insured and invited persons.
        Passenger p = create(ReplacementServer.SEEDED_COUNTRY_CODE, ReplacementServer.SEEDED_MOBILE, "219");
        p.password = ReplacementServer.SEEDED_PASSWORD;
        p.name = (String) content.seed.get("name");
        p.area = (String) content.seed.get("area");
        byThirdParty.put(content.seed.get("thirdParty").toString(), p);
        p.favourites.addAll((List<String>) content.seed.get("favourites"));
        p.invited.addAll((List<Map<String, String>>) content.seed.get("invited"));
        for (Map<String, Object> s : (List<Map<String, Object>>) content.seed.get("scores")) {
            addScore(p, ((Number) s.get("points")).intValue(), (String) s.get("type"), (String) s.get("notes"));
        }
        for (Map<String, String> c : (List<Map<String, String>>) content.seed.get("coupons")) giveCoupon(p, c);
        for (Map<String, String> i : (List<Map<String, String>>) content.seed.get("insured")) {
            p.insured.add(insured(new LinkedHashMap<String, Object>(), String.valueOf(++insuredSeq), i.get("name"), i.get("gender"), i.get("idCode"), i.get("birthDate")));
        }
    }

    void routes(Map<String, Function<Req, Object>> m) {
        m.put("public/send-mobile-code", r -> {
            String cc = r.need("mobileCountryCode", "区号不能为空"), mobile = r.need("mobile", "手机号不能为空"), type = r.get("type");
            if (!SMS_TYPES.contains(type)) throw fail("未知的验证码类型 " + type);
            Passenger p = byPhone.get(cc + "-" + mobile);
            if (type.equals("PASSENGER_REGISTER") && p != null) throw fail("该手机号已注册");
            if (type.equals("PASSENGER_FORGOT_PASSWORD") && p == null) throw fail("该手机号尚未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(cc + "-" + mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000)});
            lastCode.put(mobile, code);
            return "验证码已发送";
        });
        m.put("account/register", r -> {
            String cc = r.need("mobileCountryCode", "区号不能为空"), mobile = r.need("mobile", "手机号不能为空");
            String password = r.need("password", "密码不能为空");
            if (byPhone.containsKey(cc + "-" + mobile)) throw fail("该手机号已注册");
            checkCode(cc, mobile, "PASSENGER_REGISTER", r.get("mobileCode"));
            Passenger p = create(cc, mobile, r.get("countryId"));
            p.password = password;
            addScore(p, content.registerScore, "注册赠送", "新用户注册赠送积分");
            return bind(r, p);
        });
        m.put("account/login", r -> {
            String cc = r.need("mobileCountryCode", "区号不能为空"), mobile = r.need("mobile", "手机号不能为空");
            Passenger p = byPhone.get(cc + "-" + mobile);
            if (p == null) throw fail("该手机号尚未注册");
            if (p.password.isEmpty() || !p.password.equals(r.get("password"))) throw fail("密码错误");
            return bind(r, p);
        });
        m.put("account/login-by-third-party", r -> {
            Passenger p = byThirdParty.get(r.need("platformId", "platformId 不能为空") + "|" + r.need("accountId", "accountId 不能为空"));
            if (p == null) throw new Fail(100, "该第三方账号尚未绑定手机号");
            return bind(r, p);
        });
        m.put("account/register-by-third-party", r -> {
            String key = r.need("platformId", "platformId 不能为空") + "|" + r.need("accountId", "accountId 不能为空");
            String cc = r.need("mobileCountryCode", "区号不能为空"), mobile = r.need("mobile", "手机号不能为空");
            checkCode(cc, mobile, "PASSENGER_THIRD_PARTY_CHECK", r.get("mobileCode"));
            Passenger p = byPhone.get(cc + "-" + mobile);
            if (p == null) {
                p = create(cc, mobile, r.get("countryId"));
                if (!r.get("name").isEmpty()) p.name = r.get("name");
                p.avatar = r.get("avatar");
                addScore(p, content.registerScore, "注册赠送", "新用户注册赠送积分");
            }
            byThirdParty.put(key, p);
            return bind(r, p);
        });
        m.put("account/forgot-password-save", r -> {
            String cc = r.need("mobileCountryCode", "区号不能为空"), mobile = r.need("mobile", "手机号不能为空");
            Passenger p = byPhone.get(cc + "-" + mobile);
            if (p == null) throw fail("该手机号尚未注册");
            String password = r.need("password", "新密码不能为空");
            checkCode(cc, mobile, "PASSENGER_FORGOT_PASSWORD", r.get("mobileCode"));
            p.password = password;
            return ack();
        });
        m.put("passenger/profile", r -> userInfo(r.user()));
        m.put("passenger/logout", r -> {
            r.user();
            r.session.passenger = null;
            return "已退出登录";
        });
        m.put("passenger/modify-password-save", r -> {
            Passenger p = r.user();
            if (!p.password.isEmpty() && !p.password.equals(r.get("oldPassword"))) throw fail("原密码错误");
            p.password = r.need("password", "新密码不能为空");
            return "修改成功";
        });
        m.put("passenger/update-area", r -> {
            r.user().area = r.get("notes"); // the app sends the area under "notes"
            return "保存成功";
        });
        m.put("passenger/update-notes", r -> {
            r.user().notes = r.get("notes");
            return "保存成功";
        });
        m.put("passenger/upload-avatar", r -> {
            Passenger p = r.user();
            p.avatar = r.need("avatar", "头像不能为空");
            return p.avatar;
        });
        m.put("public/feedback", r -> {
            String text = r.need("content", "反馈内容不能为空");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("mobile", r.get("mobile"));
            f.put("email", r.get("email"));
            f.put("content", text);
            f.put("time", LocalDateTime.now().format(Catalog.MINUTE));
            feedback.add(f);
            return "感谢您的反馈";
        });
        m.put("init/save-app-push-token", r -> {
            device(r).put("pushToken", r.need("pushToken", "pushToken 不能为空"));
            return ack();
        });
        m.put("position/save", r -> {
            Map<String, String> d = device(r);
            d.put("latitude", r.need("latitude", "latitude 不能为空"));
            d.put("longitude", r.need("longitude", "longitude 不能为空"));
            return ack();
        });
        m.put("im/friend-list", r -> {
            Passenger p = r.userOrNull();
            List<Map<String, Object>> rows = new ArrayList<>();
            if (p != null) {
                for (Orders.Order o : server.orders.all) {
                    if (o.owner != p || o.driver == null) continue;
                    Map<String, Object> f = map("driverId", o.driver.driverId, "chatAccountId", o.driver.chatAccountId, "name", o.driver.name, "avatar", o.driver.avatar);
                    if (!rows.contains(f)) rows.add(f);
                }
            }
            return map("currentUserRow", map("chatAccountId", p == null ? "" : p.chatAccountId, "chatAccountPassword", p == null ? "" : p.chatAccountPassword),
                    "pageCount", "1", "rows", r.num("pageNo", 1) > 1 ? new ArrayList<>() : rows);
        });
        m.put("message/list", r -> {
            List<Map<String, String>> all = messages(r.userOrNull());
            if (r.userOrNull() != null) r.userOrNull().messagesSeen = all.size();
            int pageNo = r.num("pageNo", 1);
            return map("pageCount", pageCount(all.size(), 10), "rows", page(all, pageNo, 10));
        });
        m.put("message/new-message", r -> {
            Passenger p = r.userOrNull();
            boolean unseen = p == null ? !content.messages.isEmpty() : messages(p).size() > p.messagesSeen;
            return map("data", map("isHaveNewMessage", unseen ? "1" : "0"));
        });
        m.put("coupon/list", r -> {
            List<Map<String, Object>> rows = coupons(r.user());
            return map("pageCount", pageCount(rows.size(), 10), "rows", page(rows, r.num("pageNo", 1), 10));
        });
        m.put("travel/coupon-list", r -> {
            Passenger p = r.user();
            int score = p.score();
            Object scoreRow = score <= 0 ? null : map("score", String.valueOf(score), "scoreDesc",
                    "可用" + score + "积分，抵扣" + ReplacementServer.money((double) (score / content.scorePerYuan)) + "元");
            // The app never asks for page 2 here, so page 1 holds them all.
            return map("pageCount", "1", "rows", r.num("pageNo", 1) > 1 ? new ArrayList<>() : coupons(p), "score", scoreRow);
        });
        m.put("coupon/exchange", r -> {
            Passenger p = r.user();
            String code = r.need("coupon", "优惠券信息不能为空");
            for (Map<String, String> c : content.couponCodes) {
                if (!c.get("code").equalsIgnoreCase(code)) continue;
                if (p.codesUsed.contains(c.get("code"))) throw fail("该兑换码已使用");
                if (LocalDate.parse(c.get("deadline")).isBefore(LocalDate.now())) throw fail("该兑换码已过期");
                p.codesUsed.add(c.get("code"));
                giveCoupon(p, c);
                return "兑换成功";
            }
            throw fail("兑换码无效");
        });
        m.put("score/list", r -> {
            Passenger p = r.user();
            int per = r.num("perPage", 10);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = p.scores.size() - 1; i >= 0; i--) {
                Map<String, Object> e = new LinkedHashMap<>(p.scores.get(i));
                e.remove("points");
                rows.add(e);
            }
            return map("pageCount", pageCount(rows.size(), per), "score", String.valueOf(p.score()), "rows", page(rows, r.num("page", 1), per));
        });
        m.put("home/check-in", r -> {
            Passenger p = r.user();
            String today = LocalDate.now().toString();
            if (today.equals(p.lastCheckIn)) throw fail("今天已经签到过了");
            p.lastCheckIn = today;
            addScore(p, content.checkInScore, "签到", "每日签到");
            return "签到成功，获得" + content.checkInScore + "积分";
        });
        m.put("favorite/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : r.user().favourites) {
                Catalog.Driver d = server.catalog.driver(id);
                rows.add(map("driverId", d.driverId, "name", d.name, "avatar", d.avatar, "orderCount", String.valueOf(d.orderCount),
                        "reviewCount", String.valueOf(d.reviews.size()), "reviewScore", d.reviewScore()));
            }
            return map("pageCount", pageCount(rows.size(), 10), "rows", page(rows, r.num("pageNo", 1), 10));
        });
        Function<Req, Object> insuredList = r -> {
            List<Map<String, Object>> rows = r.user().insured;
            return map("pageCount", pageCount(rows.size(), 20), "rows", page(rows, r.num("pageNo", 1), 20));
        };
        m.put("travel/insured-person-list", insuredList);
        m.put("insured-person/list", insuredList);
        m.put("insured-person/add", r -> {
            Passenger p = r.user();
            p.insured.add(insured(new LinkedHashMap<String, Object>(), String.valueOf(++insuredSeq), r.need("name", "姓名不能为空"),
                    r.get("gender"), r.need("idCode", "证件号码不能为空"), r.get("birthDate")));
            return "添加成功";
        });
        m.put("insured-person/update", r -> {
            insured(insuredPerson(r.user(), r.need("id", "id 不能为空")), r.get("id"), r.need("name", "姓名不能为空"),
                    r.get("gender"), r.need("idCode", "证件号码不能为空"), r.get("birthDate"));
            return "修改成功";
        });
        m.put("insured-person/delete", r -> {
            Passenger p = r.user();
            p.insured.remove(insuredPerson(p, r.get("id").isEmpty() ? r.need("insuredPersonId", "id 不能为空") : r.get("id")));
            return "删除成功";
        });
        m.put("invite/info", r -> {
            Passenger p = r.user();
            Map<String, String> inv = content.invite;
            String link = inv.get("friendUrl") + p.inviteCode;
            return map("couponAmount", inv.get("couponAmount"), "returnPercentage", inv.get("returnPercentage"),
                    "qrcodeUrl", inv.get("qrcodeUrl") + p.inviteCode, "inviteCode", p.inviteCode,
                    "shareParams", map("title", inv.get("title"), "desc", inv.get("desc"), "logoUrl", inv.get("logoUrl"),
                            "logoBigUrl", inv.get("logoBigUrl"), "friendUrl", link));
        });
        // Nothing in the app registers with an invite code: only content.json's seed has invited friends.
        m.put("invite/passenger", r -> map("inviteCode", r.user().inviteCode, "pageCount", "1", "rows", r.user().invited));
    }

    private Passenger create(String cc, String mobile, String countryId) {
        Passenger p = new Passenger();
        p.id = String.valueOf(++seq);
        p.countryId = countryId.isEmpty() ? "219" : countryId;
        p.mobileCountryCode = cc;
        p.mobile = mobile;
        p.name = "乘客" + mobile.substring(Math.max(0, mobile.length() - 4));
        p.chatAccountId = "passenger_" + p.id;
        p.chatAccountPassword = UUID.randomUUID().toString().substring(0, 8);
        p.inviteCode = "TM" + p.id;
        byPhone.put(cc + "-" + mobile, p);
        return p;
    }

    private void checkCode(String cc, String mobile, String type, String code) {
        String[] sent = codes.get(cc + "-" + mobile + "|" + type);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw fail("验证码错误或已过期");
        codes.remove(cc + "-" + mobile + "|" + type);
    }

    /** Binds the calling token to p; the answer is the user (TmUserInfo). */
    private Map<String, Object> bind(Req r, Passenger p) {
        if (r.session == null) throw new Fail(1030, "accessToken 缺失，请重新获取");
        r.session.passenger = p;
        p.userToken = UUID.randomUUID().toString().replace("-", "");
        return userInfo(p);
    }

    Map<String, Object> userInfo(Passenger p) {
        int unused = 0;
        for (Map<String, Object> c : coupons(p)) if ("2".equals(c.get("status"))) unused++;
        return map("userId", p.id, "name", p.name, "mobileCountryCode", p.mobileCountryCode, "mobile", p.mobile, "countryId", p.countryId,
                "avatar", p.avatar, "area", p.area, "notes", p.notes, "chatAccountId", p.chatAccountId, "chatAccountPassword", p.chatAccountPassword,
                "userToken", p.userToken, "score", String.valueOf(p.score()), "couponCount", String.valueOf(unused));
    }

    private Map<String, String> device(Req r) {
        String key = r.get("deviceNumber").isEmpty() ? (r.session == null ? "" : r.session.token) : r.get("deviceNumber");
        return devices.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    private List<Map<String, String>> messages(Passenger p) {
        List<Map<String, String>> all = new ArrayList<>();
        if (p != null) all.addAll(p.messages);
        all.addAll(content.messages);
        java.util.Collections.reverse(all);
        all.sort((a, b) -> b.get("date").compareTo(a.get("date"))); // newest first
        return all;
    }

    void message(Passenger p, String title, String text) {
        Map<String, String> msg = new LinkedHashMap<>();
        msg.put("title", title);
        msg.put("content", text);
        msg.put("date", LocalDateTime.now().format(Catalog.MINUTE));
        p.messages.add(msg);
    }

    void addScore(Passenger p, int points, String type, String notes) {
        p.scores.add(map("type", type, "score", (points > 0 ? "+" : "") + points, "notes", notes,
                "time", LocalDateTime.now().format(Catalog.MINUTE), "points", points));
    }

    private void giveCoupon(Passenger p, Map<String, String> c) {
        p.coupons.add(map("coupon", "C" + (++couponSeq), "title", c.get("title"), "desc", c.get("desc"),
                "deadline", c.get("deadline"), "amount", c.get("amount"), "status", "2"));
    }

    /** The passenger's coupons, with status "0" once past the deadline. */
    List<Map<String, Object>> coupons(Passenger p) {
        for (Map<String, Object> c : p.coupons) {
            if ("2".equals(c.get("status")) && LocalDate.parse((String) c.get("deadline")).isBefore(LocalDate.now())) c.put("status", "0");
        }
        return p.coupons;
    }

    /** An unused coupon of p, or a refusal. */
    Map<String, Object> usableCoupon(Passenger p, String number) {
        for (Map<String, Object> c : coupons(p)) {
            if (!c.get("coupon").equals(number)) continue;
            if ("3".equals(c.get("status"))) throw fail("该优惠券已使用");
            if ("0".equals(c.get("status"))) throw fail("该优惠券已过期");
            return c;
        }
        throw fail("优惠券不存在");
    }

    private Map<String, Object> insured(Map<String, Object> row, String id, String name, String gender, String idCode, String birthDate) {
        row.put("insuredPersonId", id);
        row.put("name", name);
        row.put("gender", gender);
        row.put("idCode", idCode);
        row.put("birthDate", birthDate);
        row.put("isSelected", "false");
        return row;
    }

    Map<String, Object> insuredPerson(Passenger p, String id) {
        for (Map<String, Object> i : p.insured) if (i.get("insuredPersonId").equals(id)) return i;
        throw fail("投保人不存在");
    }
}
