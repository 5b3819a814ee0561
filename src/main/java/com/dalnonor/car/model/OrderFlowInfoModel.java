/*
 * Holds one step of an order's progress and turns it into display text. getStateText maps the
 * numeric state to a fixed message, and showTime reformats op_time into time over date.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.carbase.util.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class OrderFlowInfoModel implements Serializable {

    private int state;
    private String state_cn;
    private String oper_name;
    private String op_time;

    public OrderFlowInfoModel(int state, String state_cn, String oper_name, String op_time) {
        this.state = state;
        this.state_cn = state_cn;
        this.oper_name = oper_name;
        this.op_time = op_time;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getOper_name() {
        return oper_name;
    }

    public int getState() {
        return state;
    }

    /**
     * Only the codes 10, 20, 30, 40, 50 and 60 have messages, running from "order submitted,
     * please pay" to "thanks for your review". Any other state returns an empty string, not null.
     */
    public String getStateText(){
        String str ="";
        switch (state){
            case 10:
                str = "您的订单已成功提交，请尽快支付哦~";
                break;
            case 20:
                str = "您的订单已支付成功，请耐心等待洗车员接单~";
                break;
            case 30:
                str = "您的订单已接单，洗车员正在急速赶来~";
                break;
            case 40:
                str = "洗车员正在清洗您的爱车~";
                break;
            case 50:
                str = "洗车员已经清洗完您的爱车~";
                break;
            case 60:
                str = "感谢您的评价~";
                break;
        }
        return str ;
    }

    public String getState_cn() {
        return state_cn;
    }

    public String showTime(){
        // op_time must match yy-MM-dd HH:mm, and setTime needs a non-null Date from that parse.
        Date date = DateUtil.parseDate("yy-MM-dd HH:mm", this.op_time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from zero, so it is tested against 8 and then incremented: March
        // is 2 and gives "03", while October is 9 and gives "10".
        String month = calendar.get(Calendar.MONTH)>8 ? calendar.get(Calendar.MONTH) +1
                +"" : "0"+(calendar.get(Calendar.MONTH) +1);
        String day =calendar.get(Calendar.DAY_OF_MONTH)>9 ? calendar
                .get(Calendar.DAY_OF_MONTH)+"" : "0"+calendar.get(Calendar.DAY_OF_MONTH);
        String hour = calendar.get(Calendar.HOUR_OF_DAY)>9 ? calendar
                .get(Calendar.HOUR_OF_DAY)+"" : "0"+calendar.get(Calendar.HOUR_OF_DAY);
        String minute =calendar.get(Calendar.MINUTE)>9 ? calendar.get(Calendar.MINUTE)+"":
                "0"+calendar.get(Calendar.MINUTE);
        // For "18-03-07 09:05" the result is "09:05\n03-07": time on the first line, month-day on
        // the second, and no year.
        String str =hour+":"+minute+"\n"+month+"-"+day;
        return str ;
    }
}
