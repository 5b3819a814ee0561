package com.dalnonor.car.model;

/**
 * A bank that withdrawals can be paid to; its name is its picker label.
 */
public class BankInfo implements com.contrarywind.interfaces.IPickerViewData {
    private String bankName;

    public BankInfo(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public String getPickerViewText() {
        return bankName;
    }
}
