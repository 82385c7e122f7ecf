/*
 * Collects text lines as FuiouPrintNote entries in call order, for callers that want the list
 * itself rather than JSON. Add methods return the builder for chaining, and build hands back the
 * collected list.
 */
package com.pelvano.wangpay.print;

import java.util.ArrayList;
import java.util.List;

public class YouBoXunNoteBuilder {

    private List<FuiouPrintNote> mFuiouPrintList = new ArrayList<>();

    /**
     * @param content
     */
    public YouBoXunNoteBuilder addText(String content) {
        addText(content, "left", "2");
        return this;
    }

    public YouBoXunNoteBuilder addText(String content, String position, String size) {
        FuiouPrintNote.Builder builder = new FuiouPrintNote.Builder();
        builder.setContent(content);
        builder.setSize(size);
        builder.setPosition(position);
        builder.setContenttype("txt");
        addContent(builder);
        return this;
    }

    public YouBoXunNoteBuilder addCutLine() {
        // This cut line is 53 dashes, longer than the 29 used by FuiouNoteBuilder.
        addText("-----------------------------------------------------", "left", "1");
        return this;
    }

    public void addContent(FuiouPrintNote.Builder builder) {
        mFuiouPrintList.add(builder.create());
    }

    /**
     * Returns the builder's own list, not a copy, so lines added after build also appear in the
     * returned list.
     */
    public List<FuiouPrintNote> build() {
        return mFuiouPrintList;
    }

}
