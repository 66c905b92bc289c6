/*
 * Plain data holder for one home-list row, with five int values (two image resource IDs and three
 * text values), each with a getter and setter that store the value unchecked.
 */
package com.zhy.tianaoweatheralbum.item;

public class ItemHomeList {

    private int imagId;   //图片资源ID

    /**
     * A second image ID for the left side, kept apart from imagId.
     */
    private int imagIdLeft;  //图片资源ID

    /**
     * Text is held as an int rather than a String, like both left-side text fields.
     */
    private int textInItem;   //文字

    private int textTitleLef;   //左边文字

    private int textContentLef;   //左边文字


    public int getTextTitleLef() {
        return textTitleLef;
    }

    public void setTextTitleLef(int textTitleLef) {
        this.textTitleLef = textTitleLef;
    }

    public int getTextContentLef() {
        return textContentLef;
    }

    public void setTextContentLef(int textContentLef) {
        this.textContentLef = textContentLef;
    }

    public int getImagIdLeft() {
        return imagIdLeft;
    }

    public void setImagIdLeft(int imagIdLeft) {
        this.imagIdLeft = imagIdLeft;
    }

    public int getTextInItem() {
        return textInItem;
    }

    public void setTextInItem(int textInItem) {
        this.textInItem = textInItem;
    }

    public int getImagId() {
        return imagId;
    }

    public void setImagId(int imagId) {
        this.imagId = imagId;
    }
}
