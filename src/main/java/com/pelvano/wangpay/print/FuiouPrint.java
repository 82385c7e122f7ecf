package com.pelvano.wangpay.print;

import java.util.List;

/**
 * The print job the Fuiou print app reads: its lines under "spos" (Gson turns this object into the
 * JSON put in the print Intent's "data" extra).
 */
public class FuiouPrint {
    private List<FuiouPrintNote> spos;

    public void setSpos(List<FuiouPrintNote> spos) {
        this.spos = spos;
    }

    public List<FuiouPrintNote> getSpos() {
        return spos;
    }
}
