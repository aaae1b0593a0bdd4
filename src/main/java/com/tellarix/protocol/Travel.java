package com.tellarix.protocol;

/**
 * Trip; year, month and day are ints, so unset ones are 0.
 */
public class Travel{

  /**
   * 出发城市
   */
  public String startcity;

  /**
   * 目的城市
   */
  public String endcity;

  /**
   * 年
   */
  public int year;

  /**
   * 月
   */
  public int month;

  /**
   * 日
   */
  public int day;

  /**
   * 司机ID
   */
  public String driverid;

  /**
   * 行程Id
   */
  public String travelid;
}
