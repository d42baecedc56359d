/*
 * Holds one reply of the recognition service in eight fields, each set once by the constructor;
 * only the name, the denomination and the processed picture can be read back.
 */
package com.ralrobex.scanlibrary.bean;

/**
 * A currency reply of the recognition service, or (image_processed) a processed picture in Base64.
 */
public class CurrencyInfoBean {
    private String currencyName;
    private int hasdetail;
    private String currencyCode;
    private String currencyDenomination;
    private String year;
    private String currencyDenominationEn;
    private String log_id;
    private String image_processed;

    /**
     * Six of the parameters are Strings in a row, so arguments passed in the wrong order still
     * compile; each is stored exactly in parameter order.
     */
    public CurrencyInfoBean(String currencyName, int hasdetail, String currencyCode, String currencyDenomination,
            String year, String currencyDenominationEn, String log_id, String image_processed) {
        this.currencyName = currencyName;
        this.hasdetail = hasdetail;
        this.currencyCode = currencyCode;
        this.currencyDenomination = currencyDenomination;
        this.year = year;
        this.currencyDenominationEn = currencyDenominationEn;
        this.log_id = log_id;
        this.image_processed = image_processed;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyDenomination() {
        return currencyDenomination;
    }

    public String getImage_processed() {
        return image_processed;
    }
}
