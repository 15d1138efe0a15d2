/* Stand-in for the private gldcircle emoji module (com.gldcircle.emoji, never published): only the members this app calls. */
package com.gldcircle.emoji.data;

/**
 * One block of rich text: type 1 is text, type 2 a picture (path or URL). Serialised as
 * {"type":..,"value":..}; the field names are the JSON keys (Gson writes them as they are).
 */
public class JsonData {
    private int type;
    private String value;

    public JsonData(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
