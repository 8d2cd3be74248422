package nps.model;

import com.google.gson.annotations.SerializedName;

/** Which tiers may get a virtual account (Gson, neft/verifyOTP): "Y" or "N" for T1, T2 and both. */
public class AllowedTierList {
    /**
     * There are no getters; Gson fills these fields by their serialized keys.
     */
    @SerializedName("T1")
    private String t1;
    @SerializedName("T2")
    private String t2;
    @SerializedName("B")
    private String b;
}
