package com.dalnonor.car.model;

/**
 * A bank that withdrawals can be paid to; its name is its picker label.
 */
public class BankInfo implements com.contrarywind.b.a_2 {
    private String bankName;

    public BankInfo(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public String a() {
        return bankName;
    }
}
