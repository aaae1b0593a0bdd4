package com.tellarix.protocol;

/**
 * Freight order; ids and names come in pairs, such as goodscateid with goodscate.
 */
public class Order{
	
	/**
	 * 订单id
	 */
	public String orderid;
	
	/**
	 * 货物信息
	 */
	public String goodspic;
	
	/**
	 * 订单号
	 */
	public String ordernum;
	
	/**
	 * 用户id
	 */
	public String userid;
	
	/**
	 * 用户姓名
	 */
	public String realname;
	
	/**
	 * 手机号码
	 */
	public String phonenum;
	
	/**
	 * 是否认证
	 */
	public String isuserauthed;
	
	/**
	 * 货物类别ID
	 */
	public String goodscateid;
	
	/**
	 * 货物类别
	 */
	public String goodscate;
	
	/**
	 * 货物重量ID
	 */
	public String goodsloadcategory;
	
	/**
	 * 货物重量詳
	 */
	public String goodsload;
	
	/**
	 * 运送费价格
	 */
	public String orderprice;
	
	/**
	 * 付款方式ID
	 */
	public String chargeid;
	
	/**
	 * 付款时间
	 */
	public String chargetime;
	
	/**
	 * 价格区间
	 */
	public String priceregion;
	/**
	 * Id paired with priceregion.
	 */
	public String priceregionid;
	
	/**
	 * 期望车辆
	 */
	public String needcarcateid;
	
	/**
	 * 期望车辆
	 */
	public String needcarcate;
	
	/**
	 * 期望车长
	 */
	public String needcarlengthid;
	
	/**
	 * 期望车长
	 */
	public String needcarlength;
	
	/**
	 * 出发城市ID
	 */
	public String startcityid;
	
	/**
	 * 出发城市
	 */
	public String startcityname;
	
	/**
	 * 出发地址
	 */
	public String startaddressdetail;
	
	/**
	 * 目标城市ID
	 */
	public String endcityid;
	
	/**
	 * 目标城市
	 */
	public String endcityname;
	
	/**
	 * 目标地址
	 */
	public String endaddressdetail;
	
	/**
	 * 送货时间
	 */
	public String sendtime;
	
	/**
	 * 预期到达时间
	 */
	public String deliverytime;
	
	/**
	 * 实际收货时间
	 */
	public String receivetime;
	
	/**
	 * 司机id
	 */
	public String driverid;
	
	/**
	 * 状态
	 */
	public String status;
	
	/**
	 * 注释
	 */
	public String statustext;
	
	/**
	 * 是否删除
	 */
	public String isdeleted;
	
	/**
	 * 添加时间
	 */
	public String wanttime;
	
	/**
	 * 更新时间
	 */
	public String updatetime;
	
	/**
	 * 是否参加过
	 */
	public boolean isjoin;
	
	/**
	 * 是否被收藏过
	 */
	public boolean iscollected;
	
	/**
	 * 标注
	 */
	public String remark;
	
	/**
	 * 支付类别
	 */
	public String payway;
	
	/**
	 * 签收时间
	 */
	public String signtime;
	
	/**
	 * 开始地点维度
	 */
	public String startlat;
	
	/**
	 * 开始地点经度
	 */
	public String startlong;
	
	/**
	 * 结束地点维度
	 */
	public String endlat;
	
	/**
	 * 结束地点经度
	 */
	public String endlong;
	
}
