/*
 * Builds an immutable record of address parts through the nested builder, whose setters each store
 * one string and return the builder for chaining. The build method also joins several parts into
 * one combined string, leaving out nulls and some repeated parts. The record's constructor is
 * private and copies every builder field, so records are created only by build.
 */
package com.baidu.location;

public final class OooO00o
{
  /**
   * Combined string set by build; it is null when every part that build joins was null.
   */
  public final String OooO;
  public final String OooO0O0_3;
  public final String OooOO0;
  public final String OooO0OO;
  public final String OooOO0O;
  public final String OooO0oO;
  public final String OooO0oo;
  public final String OooO00o_4;
  public final String OooO0Oo;
  public final String OooO0o0;
  public final String OooO0o;
  
  private OooO00o(OooO0O0 builder)
  {
    this.OooO00o_4 = builder.OooO00o;
    this.OooO0O0_3 = builder.OooO0O0;
    this.OooO0OO = builder.OooO0OO;
    this.OooO0Oo = builder.OooO0Oo;
    this.OooO0o0 = builder.OooO0o0;
    this.OooO0o = builder.OooO0o;
    this.OooO0oO = builder.OooO0oO;
    this.OooO0oo = builder.OooO0oo;
    this.OooO = builder.OooO;
    this.OooOO0 = builder.OooOO0;
    this.OooOO0O = builder.OooOO0O;
  }
  
  public static class OooO0O0
  {
    private static final String OooOO0o = "北京";
    private static final String OooOOO = "重庆";
    private static final String OooOOO0 = "天津";
    private static final String OooOOOO = "上海";
    private String OooO = null;
    private String OooO0O0 = null;
    private String OooOO0 = null;
    private String OooO0OO = null;
    private String OooOO0O = null;
    private String OooO0oO = null;
    private String OooO0oo = null;
    private String OooO00o = null;
    private String OooO0Oo = null;
    private String OooO0o0 = null;
    private String OooO0o = null;
    
    /**
     * Joins, in order, the values given as province, district, street, town, extra, floor and poi;
     * the city, street number and description values are never joined. Street is added only when
     * district is set and differs from it, and town only when street is null or differs from it.
     * Example: province P, district D, street D and town T give PDT, because street equals
     * district.
     */
    public OooO00o OooOOO0()
    {
      StringBuffer localStringBuffer = new StringBuffer();
      if (this.OooO00o != null) {
        localStringBuffer.append(this.OooO00o);
      }
      if (this.OooO0OO != null) {
        localStringBuffer.append(this.OooO0OO);
      }
      // With district null, the street value is left out even when it is set.
      if ((this.OooO0OO != null) && (this.OooO0Oo != null) && (!this.OooO0OO.equals(this.OooO0Oo))) {
        localStringBuffer.append(this.OooO0Oo);
      }
      if (this.OooO0o != null)
      {
        if (this.OooO0Oo == null) {
          localStringBuffer.append(this.OooO0o);
        } else if (!this.OooO0Oo.equals(this.OooO0o)) {
          localStringBuffer.append(this.OooO0o);
        }
      }
      if (this.OooOO0O != null) {
        localStringBuffer.append(this.OooOO0O);
      }
      if (this.OooO0oO != null) {
        localStringBuffer.append(this.OooO0oO);
      }
      if (this.OooO0oo != null) {
        localStringBuffer.append(this.OooO0oo);
      }
      // No setter writes this field, so an empty join leaves it null in the record.
      if (localStringBuffer.length() > 0) {
        this.OooO = localStringBuffer.toString();
      }
      return new OooO00o(this);
    }
    
    public OooO0O0 OooOOo0(String city)
    {
      this.OooO0O0 = city;
      return this;
    }
    
    public OooO0O0 OooOO0o(String description)
    {
      this.OooOO0 = description;
      return this;
    }
    
    public OooO0O0 OooOOoo(String district)
    {
      this.OooO0OO = district;
      return this;
    }
    
    public OooO0O0 OooOo0O(String extra)
    {
      this.OooOO0O = extra;
      return this;
    }
    
    public OooO0O0 OooOo00(String floor)
    {
      this.OooO0oO = floor;
      return this;
    }
    
    public OooO0O0 OooOo0(String poi)
    {
      this.OooO0oo = poi;
      return this;
    }
    
    public OooO0O0 OooOOOo(String province)
    {
      this.OooO00o = province;
      return this;
    }
    
    public OooO0O0 OooOOO(String street)
    {
      this.OooO0Oo = street;
      return this;
    }
    
    public OooO0O0 OooOOOO(String streetNumber)
    {
      this.OooO0o0 = streetNumber;
      return this;
    }
    
    public OooO0O0 OooOOo(String town)
    {
      this.OooO0o = town;
      return this;
    }
  }
}
