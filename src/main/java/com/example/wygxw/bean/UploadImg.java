/*
 * Reports the outcome of an image upload batch: a list of successful entries, a list of repeated
 * ones, and an error count.
 */
package com.example.wygxw.bean;

import java.io.Serializable;
import java.util.List;

public class UploadImg implements Serializable{

    /**
     * Both lists stay null until set or filled, so callers must check them before iterating.
     */
    private List<String> success;

    private int errorNum;

    private List<String> repeat;

    public int getErrorNum() {
        return errorNum;
    }

    public List<String> getRepeat() {
        return repeat;
    }

    public List<String> getSuccess() {
        return success;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setRepeat(List<String> repeat) {
        this.repeat = repeat;
    }

    public void setSuccess(List<String> success) {
        this.success = success;
    }
}
