// Stand-in server replacement for the app's backend: prices and the three order kinds (visit, station point, shop).
package stubserver;

import static stubserver.Store.money;
import static stubserver.Store.o;
import static stubserver.Store.set;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Order;

class OrderApi {
    /**
     * Registers the price, order, point and shop routes on s, all reading and writing the shared
     * Store st; a handler rejects bad input by throwing Fail with a numeric code and message, and
     * kinds 1, 2 and 3 select visit, point and shop orders throughout.
     */
    static void register(StubServer s, Store st) {
        // visit (home) orders
        s.on("price/getPrice", false, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : st.seedList("prices")) {
                // A price row matches its own city, and a district_id of 0 matches any district: a
                // row with city 5 and district 0 is listed for district 7, while a row with
                // district 3 is not.
                if (p.optInt("city_id") == r.i("city_id")
                        && (p.optInt("district_id") == 0 || p.optInt("district_id") == r.i("district_id"))) {
                    // The listed pay_price always comes from the sedan column; the SUV rate only
                    // applies once visitPrice sees the car.
                    out.put(o("id", p.optInt("id"), "city_id", p.optInt("city_id"),
                            "service_name", p.optString("service_name"), "base_price", p.optString("base_price"),
                            "pay_price", p.optString("sedan"), "extend_info", p.optString("extend_info"),
                            "sort", p.optString("sort"), "is_open", "1", "add_time", "1700000000"));
                }
            }
            return o("priceList", out);
        });
        // The visit quote is the seat-type price from visitPrice minus a kind-1 voucher, never
        // below zero.
        s.on("price/getTransactionPrice", true, r -> o("price", afterVoucher(st, r, visitPrice(st, r), 1), "is_tip", "0"));
        s.on("voucher/getUserUsableVouchers", true, r -> o("voucherList", new JSONArray(st.vouchers(r.user, 1))));
        s.on("transaction/isShowTip", true, r -> {
            for (Order x : st.orders) {
                // Only the user's own visit orders count, and only states from 10 up to but not
                // including 50, so an order at state 50 or above no longer triggers the tip.
                if (x.user == r.user && x.kind == 1 && x.state >= 10 && x.state < 50) {
                    return o("is_tip", 1, "msg", "您还有未完成的上门洗车订单，确定继续下单吗？");
                }
            }
            return o("is_tip", 0, "msg", "");
        });
        s.on("transaction/addTransaction", true, r -> {
            // The service area is checked first, so an address outside every area fails with
            // 300010 before any price lookup or order is made.
            JSONObject area = st.area(r.s("coordinate"));
            if (area == null) {
                throw new Fail(300010, "该地址暂不在上门服务范围内");
            }
            // visitPrice throws 300013 for an unknown price_id, so the find of the same id below
            // does not come back null.
            double origin = visitPrice(st, r);
            // The order is priced at the full visit price; the kind-1 voucher and the car are
            // handed to newOrder alongside it.
            Order x = st.newOrder(r.user, 1, origin, st.voucher(r.user, r.s("voucher_id"), 1), st.car(r.user, r.l("car_id")));
            JSONObject p = st.find("prices", "id", r.l("price_id"));
            x.priceId = r.l("price_id");
            x.serviceName = p.optString("service_name");
            x.cityId = area.optInt("city_id");
            x.districtId = area.optInt("district_id");
            x.coordinate = r.s("coordinate");
            x.address = r.s("address");
            x.remark = r.s("remark");
            x.apStart = r.s("appointment_time_start");
            x.apEnd = r.s("appointment_time_end");
            x.staffIds = r.s("assign_staff_ids");
            // The appointment and staff fields are copied from the request without checks.
            return created(x, "transaction_data");
        });
        s.on("transaction/getTransactionList", true, r -> st.orderList(r.user, 1, "transaction_list", r.s("state"), r.i("page")));
        // Lists unfinished orders of every kind for the user (states 10 to 49); carinfo is the
        // plate number, or empty for an order made without a car, as shop orders may be.
        s.on("transaction!getProcessingTransActions.do", true, r -> {
            JSONArray out = new JSONArray();
            for (Order x : st.orders) {
                if (x.user == r.user && x.state >= 10 && x.state < 50) {
                    out.put(o("id", x.id, "carinfo", x.car == null ? "" : x.car.optString("plateNum"), "state", x.state,
                            "state_desc", Store.stateCn(x.state)));
                }
            }
            return o("transactions", out);
        });
        s.on("transaction/reviewTransaction", true, r -> review(st, r));
        s.on("point/reviewTransaction", true, r -> review(st, r));
        // Each prefix gets its own route, but the bodies never read kind, so paying and cancelling
        // behave alike for visit, point and shop orders.
        for (String kind : new String[] {"transaction", "point", "shop"}) {
            s.on(kind + "/createPay", true, r -> {
                st.pay(r.user, r.l("tid"), r.i("pay_type"));
                // st.pay runs first for every pay_type; only type 60 then answers ret 0 directly,
                // and any other type is answered by WalletApi.unpaid.
                return r.i("pay_type") == 60 ? o("ret", 0) : WalletApi.unpaid(st, r);
            });
            s.on(kind + "/cancelTransaction", true, r -> {
                st.cancel(r.user, r.l("tid"));
                return o("ret", 0, "msg", "订单已取消");
            });
        }
        for (String kind : new String[] {"transaction", "point"}) {
            // The true flag is passed for visit and point orders; shop orders go through
            // getShopTransactionInfo with false.
            s.on(kind + "/getTransactionInfo", true, r -> st.orderJson(st.order(r.user, r.l("tid")), true));
            s.on(kind + "/getTransactionPhotoList", true, r -> {
                Order x = st.order(r.user, r.l("tid"));
                // photo_type 0 returns the before photos; any other value returns the after
                // photos.
                return o("photo_list", new JSONArray(r.i("photo_type") == 0 ? x.before : x.after));
            });
        }

        // station points
        s.on("point/pointMap", false, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : st.seedList("points")) {
                if (p.optInt("city_id") == r.i("city_id")) {
                    // Each seed point is copied without its price list before it is sent.
                    out.put(point(st, p));
                }
            }
            return o("point_list", out);
        });
        s.on("point/getPointAreaList", false, r -> {
            JSONObject p = point(st, r.l("point_id"));
            // The area list always has one entry, built from the point's own coordinate and
            // radius.
            return o("point_area_list", new JSONArray().put(o("point_id", p.optLong("id"),
                    "coordinate", p.optString("coordinate"), "point_radius", p.optString("point_radius"))));
        });
        s.on("Point/isCanService", true, r -> {
            JSONObject p = point(st, r.l("point_id"));
            // A closed point is reported before the distance test, so a user far from a closed
            // point sees the closed message; r.msg also carries the reason, or success when
            // can_service is 1.
            String why = p.optInt("is_open") != 1 ? "该驻点暂停服务"
                    : !UserApi.near(r.s("coordinate"), p) ? "您不在该驻点的服务范围内" : "";
            r.msg = why.isEmpty() ? "success" : why;
            return o("can_service", why.isEmpty() ? 1 : 0, "msg", r.msg);
        });
        s.on("point/getPointPriceList", false, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject x : Store.list(point(st, r.l("point_id")).optJSONArray("prices"))) {
                // point_platform_price_id is the price's own id, the same id pointPrice later
                // matches against the request.
                out.put(o("point_id", r.l("point_id"), "point_platform_price_id", x.optLong("id"),
                        "pay_price", x.optString("pay_price"), "service_name", x.optString("service_name")));
            }
            return o("point_prices", out);
        });
        s.on("voucher/getUserUsableVouchersPoint", true, r -> o("voucherList", new JSONArray(st.vouchers(r.user, 2))));
        s.on("point/getTransactionPrice", true, r -> {
            st.car(r.user, r.l("car_id"));
            // Unlike visits, the point price does not vary by seat type: it is the chosen price's
            // pay_price minus a kind-2 voucher, floored at zero.
            return o("price", money(afterVoucher(st, r, pointPrice(st, r).optDouble("pay_price"), 2)));
        });
        s.on("point/addTransaction", true, r -> {
            JSONObject p = point(st, r.l("point_id"));
            // A closed point fails with 300011 before placeOrder, so no order is made for it.
            if (p.optInt("is_open") != 1) {
                throw new Fail(300011, "该驻点暂停服务");
            }
            Order x = placeOrder(st, r, 2, "point", p, pointPrice(st, r));
            // Only point orders keep assign_staff_ids; placeOrder itself never sets staff.
            x.staffIds = r.s("assign_staff_ids");
            return created(x, "point_transaction_data");
        });
        s.on("point/getTransactionList", true, r -> st.orderList(r.user, 2, "transaction_list", r.s("state"), r.i("page")));

        // shops
        s.on("shop/getShopList", false, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : st.seedList("shops")) {
                // A city_id of 0 lists the shops of every city.
                if (r.i("city_id") == 0 || x.optInt("city_id") == r.i("city_id")) {
                    out.add(shop(st, x, r.s("coordinate")));
                }
            }
            // Nearest first, by the distance string shop() stored, read back as a number, and then
            // paged by Store.page.
            out.sort((a, b) -> Double.compare(a.optDouble("distance"), b.optDouble("distance")));
            return o("shop_list", Store.page(out, r.i("page"), false));
        });
        s.on("shop/getShopInfo", false, r -> {
            // The inner shop call finds the seed shop or throws 300015; the outer one decorates a
            // copy with distance, photo and order count.
            JSONObject x = shop(st, shop(st, r.l("shop_id")), r.s("coordinate"));
            // shop_id repeats id, and transaction_num is sent as a string here, though shop()
            // stored a number.
            return set(x, "shop_id", x.optLong("id"), "transaction_num", x.optString("transaction_num"));
        });
        s.on("shop/getShopPrices", false, r -> {
            JSONObject x = shop(st, r.l("shop_id"));
            JSONArray groups = new JSONArray();
            List<Integer> types = new ArrayList<>();
            // Groups prices by service_type in order of first appearance; types and groups grow
            // together, so a type's index in types is its group's index. Prices of types 1, 2, 1
            // give two groups, type 1 holding two entries and type 2 one.
            for (JSONObject p : Store.list(x.optJSONArray("prices"))) {
                int t = p.optInt("service_type");
                if (!types.contains(t)) {
                    types.add(t);
                    groups.put(o("service_type", t, "service_type_cn", p.optString("service_type_cn"),
                            "shop_price_list", new JSONArray()));
                }
                // Both id and shop_price_id carry the price's own id.
                groups.optJSONObject(types.indexOf(t)).optJSONArray("shop_price_list").put(o("id", p.optLong("id"),
                        "city_id", x.optInt("city_id"), "district_id", x.optInt("district_id"), "shop_id", x.optLong("id"),
                        "shop_price_id", p.optLong("id"), "service_type", t, "pay_price", p.optString("pay_price"),
                        "is_open", 1, "add_time", 1700000000L, "service_name", p.optString("service_name"),
                        "origin_price", p.optString("origin_price")));
            }
            return o("shop_prices", groups);
        });
        s.on("voucher/getUserUsableVouchersShop", true, r -> o("voucherList", new JSONArray(st.vouchers(r.user, 3))));
        s.on("shop/getShopTransactionPrice", true,
                r -> o("price", money(afterVoucher(st, r, shopPrice(st, r).optDouble("pay_price"), 3))));
        s.on("shop/addShopTransaction", true, r -> {
            JSONObject x = shop(st, r.l("shop_id"));
            if (x.optInt("is_open") != 1) {
                throw new Fail(300012, "该门店暂停营业");
            }
            // A closed shop fails with 300012 before any order is placed; the response uses the
            // same transaction_data key as visit orders.
            return created(placeOrder(st, r, 3, "shop", x, shopPrice(st, r)), "transaction_data");
        });
        s.on("shop/getShopTransactionList", true, r -> st.orderList(r.user, 3, "shop_transaction_list", r.s("state"),
                r.i("page")));
        s.on("shop/getShopTransactionInfo", true, r -> st.orderJson(st.order(r.user, r.l("tid")), false));
    }

    private static JSONObject created(Order x, String key) {
        // is_need_pay is 0 only when the order is already marked paid after newOrder.
        return o(key, o("tid", x.id, "is_need_pay", x.paid ? 0 : 1, "order_id", x.orderId));
    }

    /** The price left after the request's voucher of that order kind. */
    private static double afterVoucher(Store st, Req r, double origin, int kind) {
        JSONObject v = st.voucher(r.user, r.s("voucher_id"), kind);
        // The voucher's price is subtracted and the result floored at zero: 30 with a 50 voucher
        // gives 0, 30 with a 10 voucher gives 20, and no matching voucher leaves 30.
        return Math.max(0, origin - (v == null ? 0 : v.optDouble("price")));
    }

    /** An order of kind 2 at a point or 3 at a shop (the car optional there), named by the prefix's _name key. */
    private static Order placeOrder(Store st, Req r, int kind, String prefix, JSONObject place, JSONObject price) {
        // A point order always looks up the car; a shop order does so only when car_id is positive
        // and otherwise gets no car.
        Order x = st.newOrder(r.user, kind, price.optDouble("pay_price"), st.voucher(r.user, r.s("voucher_id"), kind),
                kind == 2 || r.l("car_id") > 0 ? st.car(r.user, r.l("car_id")) : null);
        x.placeId = place.optLong("id");
        // The prefix picks both the name key and the photo name, so shop 3 reads shop_name and
        // gets seed_shop3.png.
        x.placeName = place.optString(prefix + "_name");
        x.placePhoto = st.url("seed_" + prefix + place.optLong("id") + ".png");
        x.priceId = price.optLong("id");
        x.serviceName = price.optString("service_name");
        x.cityId = place.optInt("city_id");
        x.districtId = place.optInt("district_id");
        // Location and address are taken from the place, not from the request.
        x.coordinate = place.optString("coordinate");
        x.address = place.optString("address");
        x.remark = r.s("remark");
        return x;
    }

    /** The visit price of the chosen service for the car's seat type (2 = SUV). */
    private static double visitPrice(Store st, Req r) {
        JSONObject p = st.find("prices", "id", r.l("price_id"));
        if (p == null) {
            throw new Fail(300013, "请选择服务项目");
        }
        // Seat type "2" reads the suv column; any other value, including a missing one, reads
        // sedan.
        return p.optDouble("2".equals(st.car(r.user, r.l("car_id")).optString("seatType")) ? "suv" : "sedan");
    }

    private static JSONObject point(Store st, long id) {
        JSONObject p = st.find("points", "id", id);
        if (p == null) {
            throw new Fail(300014, "驻点不存在");
        }
        return p;
    }

    private static JSONObject point(Store st, JSONObject p) throws Exception {
        // Parsing the JSON text makes a copy, so removing prices leaves the seed point's price
        // list intact.
        JSONObject out = new JSONObject(p.toString());
        out.remove("prices");
        return set(out, "point_photo", st.url("seed_point" + p.optLong("id") + ".png"), "add_time", 1700000000L);
    }

    private static JSONObject pointPrice(Store st, Req r) {
        // An unknown point fails with 300014 before its prices are searched.
        return price(point(st, r.l("point_id")), r.l("point_platform_price_id"));
    }

    /** The price with this id among a point's or shop's prices. */
    private static JSONObject price(JSONObject place, long id) {
        for (JSONObject x : Store.list(place.optJSONArray("prices"))) {
            if (x.optLong("id") == id) {
                return x;
            }
        }
        // A price id not found at the place fails with the same 300013 as an unknown visit price.
        throw new Fail(300013, "请选择服务项目");
    }

    private static JSONObject shop(Store st, long id) {
        JSONObject x = st.find("shops", "id", id);
        if (x == null) {
            throw new Fail(300015, "门店不存在");
        }
        return x;
    }

    private static JSONObject shop(Store st, JSONObject x, String from) throws Exception {
        // A from value that does not split into exactly two comma-separated parts, such as an
        // empty string, falls back to the seed default_location.
        double d = Store.distance(from.split(",").length == 2 ? from : st.seed.optString("default_location"),
                x.optString("coordinate"));
        StringBuilder types = new StringBuilder();
        for (JSONObject p : Store.list(x.optJSONArray("prices"))) {
            // Distinct service_type_cn names are joined with a slash, so names A, B, A become A/B.
            if (types.indexOf(p.optString("service_type_cn")) < 0) {
                types.append(types.length() > 0 ? "/" : "").append(p.optString("service_type_cn"));
            }
        }
        int done = x.optInt("transaction_num");
        for (Order t : st.orders) {
            // The seed count grows by one for each shop order at this shop in state 50 or above: a
            // seed count of 12 with two such orders gives 14.
            done += t.kind == 3 && t.placeId == x.optLong("id") && t.state >= 50 ? 1 : 0;
        }
        JSONObject out = new JSONObject(x.toString());
        out.remove("prices");
        // distance is the rounded metre count as a string; distance_cn switches to kilometres at
        // 1000, so 850 becomes 850m and 1234 becomes 1.2km.
        return set(out, "shop_photo", st.url("seed_shop" + x.optLong("id") + ".png"), "add_time", 1700000000L,
                "distance", String.valueOf(Math.round(d)), "distance_cn",
                d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000), "service_type_cn", types.toString(),
                "transaction_num", done);
    }

    private static JSONObject shopPrice(Store st, Req r) {
        return price(shop(st, r.l("shop_id")), r.l("shop_price_id"));
    }

    private static JSONObject review(Store st, Req r) {
        // Levels outside 1 to 5, such as 0 or 6, fail with 300016 before anything is stored.
        if (r.i("level") < 1 || r.i("level") > 5) {
            throw new Fail(300016, "请选择评分");
        }
        st.review(r.user, r.l("tid"), r.i("level"), r.s("label"), r.s("content"));
        return null;
    }
}
