/*
 * Carries three free-text values, content, keyStr and status, in a mutable bean; status accepts
 * any string, and with no toString override the default Object form of class name and hash is
 * printed.
 */
package com.yt.jalvadex.bean.search;

public class SearchAssociateBean {
    private String content;
    private String keyStr;
    private String status;

    public String getContent() {
        return content;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
