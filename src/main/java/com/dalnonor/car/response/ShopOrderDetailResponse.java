/*
 * Builds one CarShopOrderDetailModel from the flat fields of an order detail object plus an
 * optional nested car_info object. Numeric flags and ids are read with optInt and optLong, so
 * missing keys become 0. Text fields, prices included, become empty strings when missing. When
 * car_info is present, it is copied field by field into a TransactionCarInfo; otherwise the model
 * gets null for it.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.CarShopOrderDetailModel;
import com.dalnonor.car.model.TransactionCarInfo;

import org.json.JSONObject;

public class ShopOrderDetailResponse extends ServerReturnData {

	/**
	 * Null until parseData runs with a non-null data object.
	 */
	private CarShopOrderDetailModel detail;

	public CarShopOrderDetailModel getDetail() {
		return detail;
	}

	@Override
	protected void parseData(JSONObject data) {
		// A null data object leaves detail unchanged instead of throwing.
		if (data != null) {
			
			int city_id=data.optInt("city_id");
			int district_id=data.optInt("district_id");
			int is_can_cancel=data.optInt("is_can_cancel");
			int is_can_pay=data.optInt("is_can_pay");
			int state=data.optInt("state");
			int is_payed=data.optInt("is_payed");
			long uid=data.optLong("uid");
			long car_id=data.optLong("car_id");
			long voucher_id=data.optLong("voucher_id");
			long shop_price_id=data.optLong("shop_price_id");
			long id=data.optLong("id");
			long order_id=data.optLong("order_id");
			long shop_id=data.optLong("shop_id");
			String shop_name=data.optString("shop_name");
			String shop_photo=data.optString("shop_photo");
			String shop_coordinate=data.optString("shop_coordinate");
			String service_name=data.optString("service_name");
			String user_name=data.optString("user_name");
			String user_username=data.optString("user_username");
			String user_avatar=data.optString("user_avatar");
			String is_payed_cn=data.optString("is_payed_cn");
			String pay_type_cn=data.optString("pay_type_cn");
			// origin_price, price and voucher_price stay strings, so no arithmetic on them happens
			// here.
			String origin_price=data.optString("origin_price");
			String price=data.optString("price");
			String state_cn=data.optString("state_cn");
			String voucher_price=data.optString("voucher_price");
			String city_name=data.optString("city_name");
			String district_name=data.optString("district_name");
			String remark=data.optString("remark");
			String create_time_cn=data.optString("create_time_cn");
			

			// optJSONObject returns null when car_info is missing or is not an object, and that
			// leads to the null car info below.
			JSONObject car_infoObj =data.optJSONObject("car_info");
			
			TransactionCarInfo transactionCarInfo =null;
			if(car_infoObj!=null){
				transactionCarInfo = new TransactionCarInfo();
				String color =car_infoObj.optString("color");
				String plate_num =car_infoObj.optString("plate_num");
				String models =car_infoObj.optString("models");
				String seat =car_infoObj.optString("seat");
				
				transactionCarInfo.setColor(color);
				transactionCarInfo.setPlate_num(plate_num);
				transactionCarInfo.setModels(models);
				transactionCarInfo.setSeat(seat);
			}
			
			
			// The arguments follow the constructor's parameter order exactly. Swapping two of the
			// same type, such as two of the many longs or strings, would still compile but would
			// mislabel fields.
			detail = new CarShopOrderDetailModel( city_id,
					 district_id,
					 is_can_cancel,
					 is_can_pay,
					 state,
					 is_payed,
					 uid,
					 car_id,
					 voucher_id,
					 shop_price_id,
					 id,
					 order_id,
					 shop_id,
					 shop_name,
					 shop_photo,
					 shop_coordinate,
					 service_name,
					 user_name,
					 user_username,
					 user_avatar,
					 is_payed_cn,
					 pay_type_cn,
					 origin_price,
					 price,
					 state_cn,
					 voucher_price,
					 city_name,
					 district_name,
					 remark,
					 create_time_cn,
					 transactionCarInfo);

		}
	}

}
