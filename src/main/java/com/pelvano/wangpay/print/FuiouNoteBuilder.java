/*
 * Collects text lines as FuiouPrintNote entries in call order, then turns them into one JSON
 * string with Gson. The entries are wrapped in a FuiouPrint object whose spos list holds them.
 * Each add method returns the builder, so calls can be chained before a final build.
 */
package com.pelvano.wangpay.print;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FuiouNoteBuilder {

    private FuiouPrint fuiouPrint = new FuiouPrint();
    private List<FuiouPrintNote> mFuiouPrintList = new ArrayList<>();

    /**
     * @param content
     */
    public FuiouNoteBuilder addText(String content) {
        addText(content, "left", "2");
        return this;
    }

    public FuiouNoteBuilder addText(String content, String position, String size) {
        FuiouPrintNote.Builder builder = new FuiouPrintNote.Builder();
        builder.setContent(content);
        builder.setSize(size);
        builder.setPosition(position);
        builder.setContenttype("txt");
        addContent(builder);
        return this;
    }

    public FuiouNoteBuilder addCutLine() {
        addText("-----------------------------", "left", "1");
        return this;
    }
    public void addContent(FuiouPrintNote.Builder builder){
        mFuiouPrintList.add(builder.create());
    }

    /**
     * The list is set again on each call, so build can run again after more lines are added, and
     * the JSON then holds every line added so far.
     */
    public String build() {
        Gson gson = new Gson();
        fuiouPrint.setSpos(mFuiouPrintList);
        return gson.toJson(fuiouPrint);
    }

}
