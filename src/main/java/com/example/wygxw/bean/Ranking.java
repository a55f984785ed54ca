/*
 * Only the nickname of a ranking row is kept and read.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A row of the user ranking.
 */
public class Ranking implements Serializable {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
