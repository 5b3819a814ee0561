// Stand-in server replacement for the app's backend: in-memory state, seed catalogue and shared rules.
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;

import stubserver.StubServer.Fail;

class Store {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    static final int PAGE = 10;

    final JSONObject seed = loadSeed();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> sms = new HashMap<>(), lastSms = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<Long, Integer> sold = new HashMap<>();
    final Random random = new Random();
    String base;
    private long seq = 1000;

    static class User {
        long id;
        String mobile, sso, name = "", avatar = "";
        int sex;
        double balance, reward;
        final List<JSONObject> cars = new ArrayList<>(), addresses = new ArrayList<>(), vouchers = new ArrayList<>(),
                notices = new ArrayList<>(), ledger = new ArrayList<>(), cashApplies = new ArrayList<>(),
                payTypes = new ArrayList<>(), feedback = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
        final Set<String> usedCodes = new HashSet<>();
    }

    static class Order {
        long id, voucherId, placeId, priceId;
        int kind, state, payType, level, cityId, districtId;
        boolean paid;
        double origin, voucherPrice, price;
        User user;
        JSONObject car, staff;
        String orderId, serviceName, placeName = "", placePhoto = "", coordinate = "", address = "", remark = "",
                apStart = "", apEnd = "", staffIds = "", label = "", content = "", created;
        final List<JSONObject> flows = new ArrayList<>();
        final List<String> before = new ArrayList<>(), after = new ArrayList<>();
    }

    private static JSONObject loadSeed() {
        try {
            String path = System.getProperty("stub.seed", "stubs/server/seed.json");
            if (new File(path).exists()) {
                return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            }
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (set -Dstub.seed=path)", e);
        }
    }

    static JSONObject set(JSONObject j, Object... kv) {
        try {
            for (int i = 0; i < kv.length; i += 2) {
                j.put((String) kv[i], kv[i + 1]);
            }
            return j;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static JSONObject o(Object... kv) {
        return set(new JSONObject(), kv);
    }

    long nextId() {
        return ++seq;
    }

    String url(String name) {
        return name.startsWith("http") ? name : base + "uploads/" + name;
    }

    String put(String prefix, byte[] data, String fileName) {
        String ext = fileName != null && fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = prefix + "_" + nextId() + ext;
        uploads.put(name, data);
        return url(name);
    }

    byte[] file(String path) {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("download/")) {
            if (!name.equals(seed.optJSONObject("upgrade").optString("apk"))) {
                return null;
            }
            byte[] apk = new byte[32 * 1024];
            byte[] head = ("PK\u0003\u0004 stand-in apk " + name).getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(head, 0, apk, 0, head.length);
            return apk;
        }
        return uploads.containsKey(name) ? uploads.get(name) : name.startsWith("seed_") ? PNG : null;
    }

    static String time(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.optJSONObject(i));
        }
        return out;
    }

    List<JSONObject> seedList(String key) {
        return list(seed.optJSONArray(key));
    }

    JSONObject find(String key, String idKey, long id) {
        for (JSONObject o : seedList(key)) {
            if (o.optLong(idKey) == id) {
                return o;
            }
        }
        return null;
    }

    static JSONObject byId(List<JSONObject> items, long id) {
        for (JSONObject o : items) {
            if (o.optLong("id") == id) {
                return o;
            }
        }
        return null;
    }

    static JSONArray page(List<?> items, int page, boolean newestFirst) {
        JSONArray out = new JSONArray();
        int from = (Math.max(page, 1) - 1) * PAGE;
        for (int i = from; i < items.size() && i < from + PAGE; i++) {
            out.put(items.get(newestFirst ? items.size() - 1 - i : i));
        }
        return out;
    }

    User auth(String mobile, String sso) {
        User u = null;
        for (User x : users.values()) {
            if (!sso.isEmpty() && sso.equals(x.sso)) {
                u = x;
            }
        }
        if (u == null || (!mobile.isEmpty() && !mobile.equals(u.mobile))) {
            throw new Fail(100001, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The app's notice kinds: 1 vouchers, 2 a visit order, 3 the account, 4 a point order (shop orders have none). */
    static int orderNotice(Order o) {
        return o.kind == 1 ? 2 : o.kind == 2 ? 4 : 0;
    }

    void notice(User u, int type, String title, String content, String data) {
        u.notices.add(o("id", nextId(), "uid", u.id, "title", title, "content", content, "notice_type", type,
                "notice_data", data, "add_time", System.currentTimeMillis() / 1000));
    }

    void ledger(User u, double amount, int opType, int tag, String remark) {
        u.ledger.add(o("id", nextId(), "amount", amount, "op_type", opType, "op_time", System.currentTimeMillis() / 1000,
                "op_tag", tag, "account_name", tag == 1 ? "余额" : "奖励金", "user_id", String.valueOf(u.id), "user_type", "1",
                "remark", remark));
    }

    void debit(User u, double amount, String remark) {
        if (u.balance + 1e-9 < amount) {
            throw new Fail(300001, "余额不足，请先充值");
        }
        u.balance -= amount;
        ledger(u, amount, 2, 1, remark);
    }

    void credit(User u, double amount, String remark) {
        u.balance += amount;
        ledger(u, amount, 1, 1, remark);
    }

    /** Grants the vouchers of a spec [{type, num}] and returns the granted ones. */
    List<JSONObject> grant(User u, JSONArray spec, int sourceType, long sourceId, String remark) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : list(spec)) {
            JSONObject t = find("voucher_types", "id", s.optLong("type"));
            for (int i = 0; i < s.optInt("num", 1); i++) {
                String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(new Date(System.currentTimeMillis() + t.optLong("days", 30) * 86400000L));
                JSONObject v = o("id", nextId(), "uid", u.id, "voucher_type_id", t.optLong("id"), "type", t.optInt("id"),
                        "price", t.optDouble("price"), "state", 0, "tid", 0, "t_type", t.optInt("apply_type"),
                        "apply_type", t.optInt("apply_type"), "expiry_time", expiry, "create_time", time("yyyy-MM-dd"),
                        "use_time", "", "source_type", sourceType, "source_id", sourceId, "remark", remark,
                        "type_cn", t.optString("name"), "voucher_desc", t.optString("desc"));
                u.vouchers.add(v);
                out.add(v);
            }
        }
        if (!out.isEmpty()) {
            notice(u, 1, "获得抵用券", remark + "，获得" + out.size() + "张抵用券", "");
        }
        return out;
    }

    /** Vouchers of the user with their expiry applied; kind 0 = any, else only state 0 ones valid for that order kind. */
    List<JSONObject> vouchers(User u, int kind) {
        List<JSONObject> out = new ArrayList<>();
        String today = time("yyyy-MM-dd");
        for (JSONObject v : u.vouchers) {
            if (v.optInt("state") == 0 && v.optString("expiry_time").compareTo(today) < 0) {
                set(v, "state", 2);
            }
            int apply = v.optInt("apply_type");
            if (kind == 0 || (v.optInt("state") == 0 && (apply == 0 || apply == kind))) {
                out.add(v);
            }
        }
        return out;
    }

    /** Looks up the voucher chosen for an order ("" or -1 = none). */
    JSONObject voucher(User u, String id, int kind) {
        if (id.isEmpty() || id.equals("-1") || id.equals("0")) {
            return null;
        }
        for (JSONObject v : vouchers(u, kind)) {
            if (v.optString("id").equals(id)) {
                return v;
            }
        }
        throw new Fail(300003, "抵用券不可用");
    }

    JSONObject car(User u, long carId) {
        JSONObject c = byId(u.cars, carId);
        if (c == null) {
            throw new Fail(300004, "请选择车辆");
        }
        return c;
    }

    static double distance(String a, String b) {
        String[] p = a.split(","), q = b.split(",");
        double la1 = Math.toRadians(Double.parseDouble(p[1].trim())), la2 = Math.toRadians(Double.parseDouble(q[1].trim()));
        double dLon = Math.toRadians(Double.parseDouble(q[0].trim()) - Double.parseDouble(p[0].trim()));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The service district covering a "lon,lat" coordinate, with city_id and city_name added, or null. */
    JSONObject area(String coordinate) {
        try {
            for (JSONObject c : seedList("cities")) {
                for (JSONObject d : list(c.optJSONArray("districts"))) {
                    if (distance(coordinate, d.optString("center")) <= d.optDouble("radius_km") * 1000) {
                        return set(new JSONObject(d.toString()), "city_id", c.optInt("city_id"),
                                "city_name", c.optString("city_name"));
                    }
                }
            }
        } catch (JSONException | RuntimeException e) {
            // an unreadable coordinate is outside every area
        }
        return null;
    }

    String cityName(int cityId, int districtId, boolean district) {
        for (JSONObject c : seedList("cities")) {
            if (c.optInt("city_id") == cityId) {
                if (!district) {
                    return c.optString("city_name");
                }
                for (JSONObject d : list(c.optJSONArray("districts"))) {
                    if (d.optInt("district_id") == districtId) {
                        return d.optString("district_name");
                    }
                }
            }
        }
        return "";
    }

    Order order(User u, long tid) {
        for (Order o : orders) {
            if (o.id == tid && (u == null || o.user == u)) {
                return o;
            }
        }
        throw new Fail(300005, "订单不存在");
    }

    /** Creates an order of kind 1 visit, 2 point, 3 shop; price is the seat price before the voucher. */
    Order newOrder(User u, int kind, double origin, JSONObject voucher, JSONObject car) {
        Order o = new Order();
        o.id = nextId();
        o.user = u;
        o.kind = kind;
        o.car = car;
        o.origin = origin;
        o.voucherPrice = voucher == null ? 0 : Math.min(origin, voucher.optDouble("price"));
        o.price = origin - o.voucherPrice;
        o.orderId = time("yyMMdd") + String.format(Locale.US, "%06d", o.id);
        o.created = time("yyyy-MM-dd HH:mm");
        if (voucher != null) {
            o.voucherId = voucher.optLong("id");
            set(voucher, "state", 1, "tid", o.id, "use_time", time("yyyy-MM-dd HH:mm"));
        }
        orders.add(o);
        flow(o, 10, "订单已提交", u.name.isEmpty() ? u.mobile : u.name);
        notice(u, orderNotice(o), "下单成功", "您的订单" + o.orderId + "已提交", String.valueOf(o.id));
        if (o.price <= 0) {
            o.paid = true;
            flow(o, 20, "已支付", "系统");
        }
        return o;
    }

    void flow(Order o, int state, String label, String oper) {
        o.state = state;
        o.flows.add(o("state", state, "state_cn", label, "oper_name", oper, "op_time", time("yyyy-MM-dd HH:mm:ss")));
    }

    static String stateCn(int state) {
        switch (state) {
            case 0: return "已取消";
            case 10: return "待支付";
            case 20: return "待接单";
            case 30: return "已接单";
            case 40: return "洗车中";
            case 50: return "待评价";
            default: return "已完成";
        }
    }

    void pay(User u, long tid, int payType) {
        Order o = order(u, tid);
        if (o.state != 10) {
            throw new Fail(300006, "订单当前不可支付");
        }
        if (payType != 60) {
            return;
        }
        debit(u, o.price, "订单支付 " + o.orderId);
        o.paid = true;
        o.payType = 60;
        flow(o, 20, "支付成功", u.name.isEmpty() ? u.mobile : u.name);
        notice(u, orderNotice(o), "支付成功", "订单" + o.orderId + "已支付" + money(o.price) + "元", String.valueOf(o.id));
    }

    void cancel(User u, long tid) {
        Order o = order(u, tid);
        if (o.state != 10 && o.state != 20) {
            throw new Fail(300007, "订单当前不可取消");
        }
        if (o.paid && o.payType == 60) {
            credit(u, o.price, "订单退款 " + o.orderId);
        }
        for (JSONObject v : u.vouchers) {
            if (v.optLong("tid") == o.id) {
                set(v, "state", 0, "tid", 0, "use_time", "");
            }
        }
        flow(o, 0, "订单已取消", u.name.isEmpty() ? u.mobile : u.name);
        notice(u, orderNotice(o), "订单已取消", "订单" + o.orderId + "已取消", String.valueOf(o.id));
    }

    void review(User u, long tid, int level, String label, String content) {
        Order o = order(u, tid);
        if (o.state != 50) {
            throw new Fail(300008, "订单当前不可评价");
        }
        o.level = level;
        o.label = label;
        o.content = content;
        flow(o, 60, "已评价", u.name.isEmpty() ? u.mobile : u.name);
    }

    int advance(long tid) {
        Order o = order(null, tid);
        if (o.state < 20 || o.state >= 50) {
            throw new Fail(300009, "订单当前状态不能推进");
        }
        if (o.state == 20) {
            for (String id : o.staffIds.split(",")) {
                o.staff = id.trim().isEmpty() ? o.staff : find("staff", "staff_id", Long.parseLong(id.trim()));
                if (o.staff != null) {
                    break;
                }
            }
            List<JSONObject> staff = seedList("staff");
            o.staff = o.staff != null ? o.staff : staff.get((int) (o.id % staff.size()));
            flow(o, 30, "洗车员已接单", o.staff.optString("name"));
            notice(o.user, orderNotice(o), "已接单", o.staff.optString("name") + "已接单，订单" + o.orderId, String.valueOf(o.id));
        } else if (o.state == 30) {
            o.before.add(put("staff_before", PNG, "a.png"));
            o.before.add(put("staff_before", PNG, "b.png"));
            flow(o, 40, "开始洗车", o.staff.optString("name"));
        } else {
            o.after.add(put("staff_after", PNG, "a.png"));
            o.after.add(put("staff_after", PNG, "b.png"));
            flow(o, 50, "洗车完成", o.staff.optString("name"));
            notice(o.user, orderNotice(o), "服务完成", "订单" + o.orderId + "已完成，请评价", String.valueOf(o.id));
        }
        return o.state;
    }

    JSONObject staffJson(JSONObject s) {
        int done = 0;
        for (Order o : orders) {
            done += o.staff == s && o.state >= 50 ? 1 : 0;
        }
        return o("staff_id", s.optLong("staff_id"), "name", s.optString("name"),
                "avatar", url("seed_staff" + s.optLong("staff_id") + ".png"), "gender", s.optInt("gender"),
                "total", s.optLong("total") + done, "telephone", s.optString("telephone"));
    }

    JSONObject orderJson(Order o, boolean detail) {
        User u = o.user;
        JSONObject s = o.staff == null ? null : staffJson(o.staff);
        int reviews = 0;
        for (Order x : orders) {
            reviews += o.staff != null && x.staff == o.staff && x.state == 60 ? 1 : 0;
        }
        JSONObject car = o.car == null ? new JSONObject() : o("color", o.car.optString("color"),
                "plate_num", o.car.optString("plateNum"), "models", o.car.optString("models"),
                "seat", "2".equals(o.car.optString("seatType")) ? "SUV" : "轿车");
        String avatar = u.avatar;
        JSONObject j = o("id", o.id, "order_id", o.orderId, "price_type", o.car == null ? 0 : o.car.optInt("seatType"),
                "service_name", o.serviceName, "uid", u.id, "user_name", u.name, "user_username", u.mobile,
                "user_avatar", avatar, "avatar", avatar, "voucher_id", o.voucherId, "voucher_price", money(o.voucherPrice),
                "staff_id", s == null ? 0 : s.optLong("staff_id"), "staff_name", s == null ? "" : s.optString("name"),
                "staff_avatar", s == null ? "" : s.optString("avatar"),
                "staff_telephone", s == null ? "" : s.optString("telephone"),
                "staff_order_num", s == null ? "0" : s.optString("total"), "staff_review_num", String.valueOf(reviews),
                "is_payed", o.paid ? 1 : 0, "is_payed_cn", o.paid ? "已支付" : "未支付",
                "pay_type_cn", o.payType == 60 ? "余额支付" : o.paid ? "抵用券" : "", "origin_price", money(o.origin),
                "price", money(o.price), "state", o.state, "state_cn", stateCn(o.state), "coordinate", o.coordinate,
                "address", o.address, "appointment_time_start", o.apStart, "appointment_time_end", o.apEnd,
                "appointment_time", o.apStart.isEmpty() ? "" : o.apStart + "-" + o.apEnd,
                "car_id", o.car == null ? 0 : o.car.optLong("id"), "car_info", car, "city_id", o.cityId,
                "district_id", o.districtId, "city_name", cityName(o.cityId, 0, false),
                "district_name", cityName(o.cityId, o.districtId, true), "remark", o.remark, "create_time_cn", o.created,
                "reviews_level", o.level, "is_can_pay", o.state == 10 ? 1 : 0, "is_can_review", o.state == 50 ? 1 : 0,
                "is_can_cancel", o.state == 10 || o.state == 20 ? 1 : 0, "point_id", o.kind == 2 ? o.placeId : 0,
                "point_name", o.kind == 2 ? o.placeName : "", "point_platform_price_id", o.kind == 2 ? o.priceId : 0,
                "price_id", o.priceId, "shop_id", o.kind == 3 ? o.placeId : 0, "shop_price_id", o.kind == 3 ? o.priceId : 0,
                "shop_name", o.kind == 3 ? o.placeName : "", "shop_photo", o.placePhoto,
                "shop_coordinate", o.kind == 3 ? o.coordinate : "");
        if (detail) {
            JSONArray labels = new JSONArray();
            for (int i = 0; o.staff != null && i < o.staff.optJSONArray("labels").length(); i++) {
                labels.put(o.staff.optJSONArray("labels").optString(i));
            }
            set(j, "flow_list", new JSONArray(o.flows), "staff_label", labels);
        }
        return j;
    }

    JSONObject orderList(User u, int kind, String key, String state, int page) {
        List<JSONObject> items = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == u && o.kind == kind && (state.isEmpty() || String.valueOf(o.state).equals(state))) {
                items.add(orderJson(o, false));
            }
        }
        return o(key, page(items, page, true));
    }
}
