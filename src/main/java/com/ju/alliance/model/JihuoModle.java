/*
 * Holds seven activation counts, one per period, each read from a JSON key that is a bare digit.
 */
package com.ju.alliance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Activations for the last seven periods, keyed "0" (the latest) to "6" (the oldest) in the JSON.
 */
public class JihuoModle {
    /**
     * SerializedName maps each digit key, which cannot be a Java field name, onto its field; a key
     * missing from the JSON leaves that field null.
     */
    @SerializedName("0")
    private String _$0;
    @SerializedName("1")
    private String _$1;
    @SerializedName("2")
    private String _$2;
    @SerializedName("3")
    private String _$3;
    @SerializedName("4")
    private String _$4;
    @SerializedName("5")
    private String _$5;
    @SerializedName("6")
    private String _$6;

    public String get_$0() { return _$0; }
    public String get_$1() { return _$1; }
    public String get_$2() { return _$2; }
    public String get_$3() { return _$3; }
    public String get_$4() { return _$4; }
    public String get_$5() { return _$5; }
    public String get_$6() { return _$6; }
}
