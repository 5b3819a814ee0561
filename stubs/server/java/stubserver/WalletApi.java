// Stand-in server replacement for the app's backend: vouchers, cards, recharge offers, the ledger and withdrawals.
package stubserver;

import static stubserver.Store.money;
import static stubserver.Store.o;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.Store.User;

class WalletApi {
    static void register(StubServer s, Store st) {
        s.on("voucher/getVoucherList", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : st.vouchers(r.user, 0)) {
                if (r.s("state").isEmpty() || (r.i("state") == 0) == (v.optInt("state") == 0)) {
                    out.add(v);
                }
            }
            return o("voucherList", Store.page(out, r.i("page"), true));
        });
        s.on("voucher/exchangeVoucher", true, r -> {
            JSONObject c = null;
            for (JSONObject x : st.seedList("exchange_codes")) {
                c = x.optString("code").equalsIgnoreCase(r.s("code").trim()) ? x : c;
            }
            if (c == null) {
                throw new Fail(400001, "兑换码无效");
            }
            if (!r.user.usedCodes.add(c.optString("code"))) {
                throw new Fail(400002, "您已兑换过该兑换码");
            }
            st.grant(r.user, c.optJSONArray("vouchers"), 1, 0, "兑换码" + c.optString("code"));
            JSONArray out = new JSONArray();
            for (JSONObject g : Store.list(c.optJSONArray("vouchers"))) {
                JSONObject t = st.find("voucher_types", "id", g.optLong("type"));
                out.put(o("voucher_type_id", t.optInt("id"), "voucher_price", t.optString("price"),
                        "voucher_expired", t.optString("days") + "天", "exchange_num", g.optString("num"),
                        "voucher_name", t.optString("name")));
            }
            return o("voucher_list", out);
        });
        s.on("card/cardIndex", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : st.seedList("voucher_packs")) {
                out.put(o("flag", 1, "card_type_id", c.optLong("card_type_id"), "name", c.optString("name"),
                        "simple_desc", c.optString("simple_desc"), "price", c.optString("price"),
                        "sales_num", String.valueOf(sales(st, c))));
            }
            for (JSONObject a : st.seedList("recharge")) {
                out.put(o("flag", 2, "card_type_id", a.optLong("activity_id"), "name", a.optString("payprice_desc"),
                        "simple_desc", a.optString("description"), "price", a.optString("recharge_payprice"),
                        "sales_num", "0"));
            }
            return o("listdata", out);
        });
        s.on("card/cardDetail", true, r -> {
            JSONObject c = r.i("flag") == 2 ? st.find("recharge", "activity_id", r.l("card_type_id")) : card(st,
                    "voucher_packs", r.l("card_type_id"));
            if (c == null) {
                throw new Fail(400003, "卡券不存在");
            }
            return o("flag", r.s("flag"), "card_type_id", r.s("card_type_id"),
                    "desc", c.has("desc") ? c.optString("desc") : c.optString("description"));
        });
        s.on("card/createPay", true, r -> {
            JSONObject c = card(st, "voucher_packs", r.l("card_type_id"));
            if (r.i("pay_type") != 60) {
                return unpaid(st, r);
            }
            buy(st, r.user, c, c.optDouble("price"));
            return o("ret", 0);
        });
        s.on("card/getCardTypeList", false, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : st.seedList("meal_cards")) {
                out.put(o("card_type_id", c.optString("card_type_id"), "name", c.optString("name"),
                        "valid_time", c.optString("valid_time"), "original_price", c.optString("original_price"),
                        "pay_price", c.optString("pay_price"), "desc", c.optString("desc"), "range", c.optString("range")));
            }
            return o("list", out);
        });
        // the legacy path sends the mobile alone, no token
        s.on("card!buyCard.do", false, r -> {
            r.user = st.users.get(r.s("username"));
            if (r.user == null || r.user.sso == null) {
                throw new Fail(100001, "登录已失效，请重新登录");
            }
            JSONObject c = card(st, "meal_cards", r.l("cardTypeId"));
            if (r.user.balance + 1e-9 < c.optDouble("pay_price")) {
                return o("status", "2", "msg", "余额不足，请先充值");
            }
            buy(st, r.user, c, c.optDouble("pay_price"));
            return o("status", "1", "msg", "购买成功");
        });
        s.on("recharge/getRechargeActivityList", false, r -> o("activityList", new JSONArray(st.seedList("recharge"))));
        s.on("recharge/createPay", true, r -> {
            long id = r.l("activity_id");
            if (id > 0 && st.find("recharge", "activity_id", id) == null) {
                throw new Fail(400004, "充值活动不存在");
            }
            if (r.i("pay_type") == 60) {
                throw new Fail(300002, "不能使用余额充值");
            }
            return unpaid(st, r);
        });
        s.on("userAccount/getUserAccountOpList", true, r -> o("accountOpList", Store.page(r.user.ledger, r.i("page"), true)));
        s.on("userAccount/cashPrice", true, r -> o("min_cash", money(st.seed.optDouble("min_cash")),
                "money", money(r.user.reward), "cash_status", 1));
        s.on("userAccount/addCashApply", true, r -> {
            JSONObject acc = Store.byId(r.user.payTypes, r.l("pay_type_id"));
            double amount = Double.parseDouble("0" + r.s("cash_amount").trim());
            if (acc == null) {
                throw new Fail(400005, "请选择提现账户");
            }
            if (amount < st.seed.optDouble("min_cash") || amount > r.user.reward + 1e-9) {
                throw new Fail(400006, "提现金额必须在" + money(st.seed.optDouble("min_cash")) + "元与可提现金额之间");
            }
            r.user.reward -= amount;
            st.ledger(r.user, amount, 2, 2, "提现申请");
            r.user.cashApplies.add(o("id", st.nextId(), "pay_type_id", acc.optLong("id"), "type", acc.optInt("type"),
                    "cash_amount", money(amount), "account_number", acc.optString("account_number"),
                    "account_bank", acc.optString("account_bank"), "real_name", acc.optString("real_name"), "state", 0,
                    "state_cn", "审核中", "create_time", System.currentTimeMillis() / 1000,
                    "create_time_cn", Store.time("yyyy-MM-dd HH:mm")));
            return null;
        });
        s.on("userAccount/cashApplyList", true, r -> o("cashApplyList", Store.page(r.user.cashApplies, r.i("page"), true)));
        s.on("userAccount/payTypeList", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : r.user.payTypes) {
                if (r.s("type").isEmpty() || p.optInt("type") == r.i("type")) {
                    out.put(p);
                }
            }
            return o("payTypeList", out);
        });
        s.on("userAccount/addPayType", true, r -> {
            if (r.i("type") != 1 && r.i("type") != 2 || r.s("real_name").trim().isEmpty()
                    || r.s("account_number").trim().isEmpty()) {
                throw new Fail(400007, "请填写完整的账户信息");
            }
            long id = st.nextId();
            r.user.payTypes.add(o("id", id, "staff_id", 0, "type", r.i("type"), "real_name", r.s("real_name"),
                    "id_number", r.s("id_number"), "account_number", r.s("account_number"),
                    "account_bank", r.i("type") == 2 ? "支付宝" : r.s("account_bank"),
                    "create_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "create_time_cn", Store.time("yyyy-MM-dd HH:mm")));
            return o("id", id);
        });
        s.on("userAccount/deletePayType", true, r -> {
            if (!r.user.payTypes.remove(Store.byId(r.user.payTypes, r.l("pay_type_id")))) {
                throw new Fail(400008, "账户不存在");
            }
            return null;
        });
        s.on("userAccount/bankList", true, r -> {
            JSONArray out = new JSONArray();
            JSONArray banks = st.seed.optJSONArray("banks");
            for (int i = 0; i < banks.length(); i++) {
                out.put(o("id", i + 1, "bank_name", banks.optString(i)));
            }
            return o("bankList", out);
        });
    }

    private static JSONObject card(Store st, String key, long id) {
        JSONObject c = st.find(key, "card_type_id", id);
        if (c == null) {
            throw new Fail(400003, "卡券不存在");
        }
        return c;
    }

    /** A third-party pay order (10 Alipay string, 20 WeChat fields) for the billing stand-in, which leaves it unpaid. */
    static JSONObject unpaid(Store st, StubServer.Req r) {
        String no = Store.time("yyMMddHHmmss") + st.nextId();
        return o("payParams", r.i("pay_type") == 10 ? "out_trade_no=" + no : o("appid", "stub", "noncestr", no,
                "package", "Sign=WXPay", "partnerid", "stub", "prepayid", no,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub"));
    }

    private static int sales(Store st, JSONObject c) {
        Integer n = st.sold.get(c.optLong("card_type_id"));
        return c.optInt("sales_num") + (n == null ? 0 : n);
    }

    /** Buys a pack or card from the balance and grants its vouchers. */
    private static void buy(Store st, User u, JSONObject c, double price) {
        st.debit(u, price, "购买" + c.optString("name"));
        st.sold.put(c.optLong("card_type_id"), sales(st, c) - c.optInt("sales_num") + 1);
        st.grant(u, c.optJSONArray("vouchers"), 2, c.optLong("card_type_id"), "购买" + c.optString("name"));
        st.notice(u, 3, "购买成功", "您已购买" + c.optString("name") + "，支付" + money(price) + "元", "");
    }
}
