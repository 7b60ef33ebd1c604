/*
 * A serializable record of one crop owned by the user. It joins the plant's catalogue data (name,
 * floristics, introduction) with the user's own data (nickname, images, planting and picking
 * dates). All fields are public, and toString prints each of them.
 */
package com.raltania.remote.model;

import java.io.Serializable;

public class MyCropModel implements Serializable {

    public int id;
    /**
     * floristics_id is a String, while id is an int, so comparing the two needs a conversion.
     */
    public String floristics_id;
    public String botany_nickname;
    public String botany_images;
    public String created_at;
    public String floristics;
    public String botany_name;
    /**
     * is_pick is an int flag, and nothing here limits which values it can take.
     */
    public int is_pick;
    public String pick_date;
    public String plant_time;
    public String introduce;
    public String botany_introduce_url;

    @Override
    public String toString() {
        return "MyCropModel{" +
                "id=" + id +
                ", floristics_id='" + floristics_id + '\'' +
                ", botany_nickname='" + botany_nickname + '\'' +
                ", botany_images='" + botany_images + '\'' +
                ", created_at='" + created_at + '\'' +
                ", floristics='" + floristics + '\'' +
                ", botany_name='" + botany_name + '\'' +
                ", is_pick=" + is_pick +
                ", pick_date='" + pick_date + '\'' +
                ", plant_time='" + plant_time + '\'' +
                ", introduce='" + introduce + '\'' +
                ", botany_introduce_url='" + botany_introduce_url + '\'' +
                '}';
    }
}
