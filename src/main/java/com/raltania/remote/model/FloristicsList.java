/*
 * A serializable record describing one plant entry: names, language, image fields, an introduction
 * and an introduction URL. All fields are public and set directly, and toString prints each of
 * them.
 */
package com.raltania.remote.model;

import java.io.Serializable;

public class FloristicsList implements Serializable {

    public int    id;
    public String botany_name;
    public String floristics;
    public String lang;
    public String images;
    public String images_show;
    public String introduce;
    public String botany_introduce_url;

    @Override
    public String toString() {
        // Every String field is printed in quotes, so a null shows up as 'null' and can be told
        // apart from an empty string.
        return "FloristicsList{" +
                "id=" + id +
                ", botany_name='" + botany_name + '\'' +
                ", floristics='" + floristics + '\'' +
                ", lang='" + lang + '\'' +
                ", images='" + images + '\'' +
                ", images_show='" + images_show + '\'' +
                ", introduce='" + introduce + '\'' +
                ", botany_introduce_url='" + botany_introduce_url + '\'' +
                '}';
    }
}
