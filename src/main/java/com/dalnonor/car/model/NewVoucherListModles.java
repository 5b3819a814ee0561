/*
 * Immutable, serializable entry in a voucher list: a flag, the card type id, name, short
 * description, price and sale count, all set once in the constructor. Price and sale count stay
 * strings, so a caller must parse them before doing any arithmetic.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class NewVoucherListModles implements Serializable{

	private int flag;
	private long card_type_id;
	private String name;
	private String simple_desc;
	private String price;
	private String sale_num;

	public NewVoucherListModles(int flag, long card_type_id, String name, String simple_desc, String price, String sale_num) {
		this.flag = flag;
		this.card_type_id = card_type_id;
		this.name = name;
		this.simple_desc = simple_desc;
		this.price = price;
		this.sale_num = sale_num;
	}

	public int getFlag() {
		return flag;
	}

	public long getCard_type_id() {
		return card_type_id;
	}

	public String getName() {
		return name;
	}

	public String getSimple_desc() {
		return simple_desc;
	}

	public String getPrice() {
		return price;
	}

	public String getSale_num() {
		return sale_num;
	}


}
