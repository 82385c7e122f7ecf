package com.pelvano.wangpay.print;

/**
 * One line of a receipt as the Fuiou print app reads it: the text, its type ("txt"), its position
 * ("left", "center") and its size.
 */
public class FuiouPrintNote {
    private String content;
    private String contenttype;
    private String position;
    private String size;

    public String getContent() {
        return content;
    }

    public static class Builder {
        private final FuiouPrintNote note = new FuiouPrintNote();

        public Builder setContent(String content) {
            note.content = content;
            return this;
        }

        public Builder setContenttype(String contenttype) {
            note.contenttype = contenttype;
            return this;
        }

        public Builder setPosition(String position) {
            note.position = position;
            return this;
        }

        public Builder setSize(String size) {
            note.size = size;
            return this;
        }

        public FuiouPrintNote create() {
            return note;
        }
    }
}
