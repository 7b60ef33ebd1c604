/*
 * A serializable record of one crop log entry, with public fields that are set directly.
 */
package com.raltania.remote.model;

import java.io.Serializable;

public class CropLog implements Serializable {

    public int id;
    public String images;
    public String created_at;
    public String content;
    public int user_floristics_id;

    @Override
    public String toString() {
        // String fields are printed in quotes and int fields are not; null strings print as null.
        return "CropLog{" +
                "id=" + id +
                ", images='" + images + '\'' +
                ", created_at='" + created_at + '\'' +
                ", content='" + content + '\'' +
                ", user_floristics_id=" + user_floristics_id +
                '}';
    }
}
