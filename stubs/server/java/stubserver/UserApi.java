// Stand-in server replacement for the app's backend: login, profile, cars, addresses, region, staff, notices, adverts, uploads.
package stubserver;

import static stubserver.Store.o;
import static stubserver.Store.set;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Order;
import stubserver.Store.User;

class UserApi {
    static void register(StubServer s, Store st) {
        s.on("sms/sendAuthCode", false, r -> {
            if (!r.s("username").matches("1\\d{10}")) {
                throw new Fail(200030, "请输入正确的手机号");
            }
            String code = String.format("%04d", st.random.nextInt(10000));
            st.sms.put(r.s("username"), code);
            st.lastSms.put(r.s("username"), code);
            System.out.println("[stub-server] sms code for " + r.s("username") + ": " + code);
            return null;
        });
        s.on("user/userLogin", false, r -> login(st, r));
        s.on("user/getUserInfo", true, r -> {
            User u = r.user;
            return o("name", u.name, "sex", u.sex, "avatar", u.avatar, "addressList", new JSONArray(u.addresses),
                    "carList", cars(u), "classifyList", st.seed.optJSONArray("classify"), "labels", st.seed.optString("labels"));
        });
        s.on("user/updateUserInfo", true, r -> {
            r.user.name = r.s("name");
            r.user.sex = r.i("sex");
            return null;
        });
        s.on("upload/uploadUserAvatar", true, r -> {
            if (!r.files.containsKey("file")) {
                throw new Fail(300020, "请选择图片");
            }
            r.user.avatar = st.put("avatar", r.files.get("file"), r.fileNames.get("file"));
            return o("avatar", r.user.avatar);
        });
        StubServer.Handler photos = r -> {
            JSONArray urls = new JSONArray();
            for (String k : new TreeMap<>(r.files).keySet()) {
                urls.put(st.put("note", r.files.get(k), r.fileNames.get(k)));
            }
            return o("photo", urls);
        };
        s.on("upload/uploadAddTransaction", true, photos);
        s.on("upload/uploadAddPointTransaction", true, photos);
        s.on("user/isReview", true, r -> {
            long tid = 0;
            for (Order x : st.orders) {
                tid = x.user == r.user && x.kind == 1 && x.state == 50 ? x.id : tid;
            }
            return o("tid", tid);
        });
        s.on("update/getUpdateInfo", false, r -> {
            JSONObject up = st.seed.optJSONObject("upgrade");
            return o("updateInfo", o("version", up.optString(up.optBoolean("newer") ? "version" : "current"),
                    "forceUpdate", up.optBoolean("forceUpdate"), "url", st.base + "download/" + up.optString("apk"),
                    "description", up.optString("description")));
        });
        s.on("user/getBalance", true, r -> o("balance", r.user.balance));
        s.on("notice/getNoticeNum", true, r -> {
            long since = r.l("time") > 100000000000L ? r.l("time") / 1000 : r.l("time");
            int n = 0;
            for (JSONObject x : r.user.notices) {
                n += x.optLong("add_time") > since ? 1 : 0;
            }
            return o("noticeNum", n);
        });
        s.on("notice/getNoticeList", true, r -> o("noticeList", Store.page(r.user.notices, r.i("page"), true)));
        s.on("user/feedback", true, r -> {
            if (r.s("content").trim().isEmpty()) {
                throw new Fail(300021, "请输入反馈内容");
            }
            r.user.feedback.add(o("content", r.s("content"), "contact", r.s("contact"), "time", Store.time("yyyy-MM-dd HH:mm")));
            return null;
        });
        s.on("user/listCar", true, r -> o("listCar", cars(r.user)));
        s.on("user/addCar", true, r -> {
            if (r.s("plateNum").trim().isEmpty()) {
                throw new Fail(300022, "请输入车牌号");
            }
            for (JSONObject c : r.user.cars) {
                if (c.optString("plateNum").equalsIgnoreCase(r.s("plateNum").trim())) {
                    throw new Fail(300023, "该车牌已添加");
                }
            }
            long id = st.nextId();
            r.user.cars.add(car(o("id", id), r));
            return o("id", id);
        });
        s.on("user/updateCar", true, r -> {
            car(st.car(r.user, r.l("carId")), r);
            return o("ret", 0);
        });
        s.on("user/deleteCar", true, r -> {
            r.user.cars.remove(st.car(r.user, r.l("carId")));
            return null;
        });
        s.on("user/listAddress", true, r -> o("listAddress", new JSONArray(r.user.addresses)));
        s.on("user/addAddress", true, r -> {
            if (r.s("coordinate").split(",").length != 2) {
                throw new Fail(300024, "地址坐标无效");
            }
            long id = st.nextId();
            r.user.addresses.add(o("id", id, "coordinate", r.s("coordinate"), "address", r.s("address"),
                    "addressTitle", r.s("addressTitle"), "cityCode", r.s("cityCode"), "classify", r.s("classify")));
            return o("id", id);
        });
        s.on("user/deleteAddress", true, r -> {
            JSONObject a = Store.byId(r.user.addresses, r.l("id"));
            if (a == null) {
                throw new Fail(300025, "地址不存在");
            }
            r.user.addresses.remove(a);
            return null;
        });
        s.on("region/getBlockInfo", false, r -> {
            JSONObject a = st.area(r.s("coordinate"));
            return a == null ? o("can_service", false) : o("can_service", true,
                    "region_info", o("city_id", a.optInt("city_id"), "district_id", a.optInt("district_id"),
                    "city_name", a.optString("city_name"), "district_name", a.optString("district_name")));
        });
        s.on("point/getCityId", false, r -> {
            JSONObject a = st.area(r.s("coordinate"));
            return o("city_id", a == null ? 0 : a.optInt("city_id"), "district_id", a == null ? 0 : a.optInt("district_id"));
        });
        s.on("point/checkIsPoint", false, r -> {
            int in = 0;
            for (JSONObject p : st.seedList("points")) {
                in |= p.optInt("is_open") == 1 && near(r.s("coordinate"), p) ? 1 : 0;
            }
            return o("is_point", in);
        });
        s.on("transaction/appointmentTimeConfig", false, r -> st.seed.optJSONObject("appointment"));
        s.on("point/appointmentTimeConfig", false, r -> st.seed.optJSONObject("appointment"));
        s.on("user/searchFavourableCommentStaff", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : st.seedList("staff")) {
                String q = r.s("search").trim();
                if (q.isEmpty() || x.optString("name").contains(q) || x.optString("staff_id").equals(q)
                        || x.optString("telephone").equals(q)) {
                    out.add(st.staffJson(x));
                }
            }
            return o("staffList", Store.page(out, r.i("page"), false));
        });
        s.on("user/getLikeStaffList", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (long id : r.user.likes) {
                out.add(st.staffJson(st.find("staff", "staff_id", id)));
            }
            return o("likeStaffList", Store.page(out, r.i("page"), false));
        });
        s.on("user/addLikeStaff", true, r -> {
            r.user.likes.add(staff(st, r).optLong("staff_id"));
            return null;
        });
        s.on("user/delLikeStaff", true, r -> {
            r.user.likes.remove(staff(st, r).optLong("staff_id"));
            return null;
        });
        StubServer.Handler adverts = r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : st.seedList("adverts")) {
                if (a.optInt("ad_type") == r.i("ad_type")
                        && (a.optInt("city_id") == 0 || r.i("city_id") == 0 || a.optInt("city_id") == r.i("city_id"))) {
                    out.put(set(new JSONObject(a.toString()), "ad_picture", st.url(a.optString("picture")), "is_show", 1,
                            "create_time", 1700000000L));
                }
            }
            return o("advertList", out);
        };
        s.on("advert/getAdvertList", false, adverts);
        s.on("advert/getAdvertPosition", false, adverts);
    }

    private static JSONObject login(Store st, Req r) {
        String m = r.s("username");
        String code = st.sms.get(m);
        if (code == null || !code.equals(r.s("authcode"))) {
            throw new Fail(200032, "验证码错误");
        }
        st.sms.remove(m);
        User u = st.users.get(m);
        boolean isNew = u == null;
        if (isNew) {
            u = new User();
            u.id = st.nextId();
            u.mobile = m;
            st.users.put(m, u);
            JSONObject gift = st.seed.optJSONObject("new_user");
            st.credit(u, gift.optDouble("balance"), "新用户赠送余额");
            u.reward = gift.optDouble("reward");
            st.ledger(u, u.reward, 1, 2, "新用户奖励金");
            st.grant(u, gift.optJSONArray("vouchers"), 3, 0, "新用户礼包");
            User ref = st.users.get(r.s("recommend_people"));
            if (ref != null && ref != u) {
                ref.reward += st.seed.optDouble("referral_reward");
                st.ledger(ref, st.seed.optDouble("referral_reward"), 1, 2, "推荐奖励 " + m);
                st.notice(ref, 3, "推荐奖励", "您推荐的用户" + m + "已注册", "");
            }
        }
        u.sso = UUID.randomUUID().toString().replace("-", "");
        return o("sso", u.sso, "is_new", isNew ? 1 : 0);
    }

    private static JSONObject car(JSONObject c, Req r) {
        if (!r.s("seatType").matches("[12]")) {
            throw new Fail(300026, "请选择车型");
        }
        return set(c, "color", r.s("color"), "plateNum", r.s("plateNum").trim(), "models", r.s("models"),
                "seatType", r.s("seatType"));
    }

    /** The user's cars, each with its plate's first character as plateArea. */
    private static JSONArray cars(User u) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject c : u.cars) {
            out.put(set(new JSONObject(c.toString()), "plateArea",
                    c.optString("plateNum").isEmpty() ? "" : c.optString("plateNum").substring(0, 1)));
        }
        return out;
    }

    private static JSONObject staff(Store st, Req r) {
        JSONObject x = st.find("staff", "staff_id", r.l("staff_id"));
        if (x == null) {
            throw new Fail(300027, "洗车员不存在");
        }
        return x;
    }

    static boolean near(String coordinate, JSONObject point) {
        try {
            return Store.distance(coordinate, point.optString("coordinate")) <= point.optDouble("point_radius");
        } catch (RuntimeException e) {
            return false;
        }
    }
}
