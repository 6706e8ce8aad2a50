/*
 * Read-only holder of the place fields, with getters only. Coordinates are kept as strings, and
 * province and city start empty.
 */
package tai.mengzhu.circle.entity;

/**
 * The place the watermark templates show. Nothing sets it, so it keeps these initial values.
 */
public class WatermarkLocationModel {
    private String latitude = "0.0";
    private String longitude = "0.0";
    private String province = "";
    private String city = "";

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
