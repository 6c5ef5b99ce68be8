/*
 * Holds one mall product's data as mutable, mostly nullable properties on top of
 * BaseMallGoodsBean, with no logic linking them. Callers fill the fields and read them back. The
 * only behaviour is toString, which writes out every property declared here in one line. Prices
 * come in several forms (String originalPrice and price, Double curPrice, formatted priceStr), and
 * this class does not convert between them.
 */
package com.yt.mylibrary.bean.product

/**
 * 商品信息
 */
class MallGoodsBean : BaseMallGoodsBean() {
    /**
    卖价 单位：美分
     */
    var originalPrice: String? = null

    /**
     * Numeric current price stored beside the String price fields; nothing here derives it from
     * them or keeps them in step.
     */
    var curPrice: Double? = null
    /**
    divide by 100后格式化
     */
    var priceStr:String? = null
    /**
     * 商品id
     */
    var productId: String? = null

    /**
     * 模块类型1-日韩商城、2-代购、3-海淘、4-自定义商品、5-积分商城
     */
    var moduleType: Int? = null

    /*
    商品上新支持标签,1-日韩商城、2-代购、3-海淘、4-自定义商品、5-积分商城、6-精选、7-直播、8-拼购
     */
    var categoryTag:String=""

    /**
     *  商品进度
     */
    var stockProgressStr: String? = null

    /**
     *  商品进度
     */
    var stockProgress: Int? = null

    /**
     * 商品名称
     */
    var productName: String? = null

    /**
    设置标题，优先级如下：
    1、取商品设置的标题
    2、厂商直接下单商品未设置标题，取商品名称
    3、返回自身售卖商品的标题：自营-取商品名称，非自营-取厂商名称+商品名称
     */
    var title: String? = null
    /**
     * 商品售价 单位：美分
     */
    var price: String? = null

    /**
     * 好评率
     */
    var goodRatio:Int?=null
    /**
     * 商品id
     */
    var id: Int?=null

    /**
     * 是否选中
     */
    var isSelect: Boolean = true

    /**
     * 库存
     */
    var stock: Int? = null
    /**
     * 商品品牌
     * 品牌展示规则：
    1、厂商直接下单商品-取折扣类型
    2、返回自身售卖商品的品牌：自营-取商品品牌，非自营-取厂商名称
     */
    var brand: String? = null

    /**
     * 商品主图
     */
    var productImg: String? = null

    /**
     * 默认排序:默认降序 销量or热销榜单用
     */
    var sort: Int? = null

    /**
     * 销量
     */
    var volume: Int? = null


    /**
     * 描述
     */
    var descr: String? = null

    /**
     * 商品活动,枚举:new-新品、hot-热卖
     */
    var activityType: String? = null


    /**
     * 商品附加属性,json字符串:type:1-标品、5-虚拟商品、22-新品商品、23-热卖商品、24-拼团商品、25-组合商品、26-搭配购;promotionType:
    1-积分商品、2-活动商品(秒杀、特价、第N件折扣等新促销)、3-优惠券商品(套餐价、满赠、直降价)
     */
    var attributeJson: String? = null

    /**
     * 商品规格json
     */
    var specMap: String? = null

    /**
     * 虚拟库存
     */
    var virtualStock: String? = null

    /**
     * 情景图
     */
    var sceneImg: String? = null

    /*
    上架时间
     */
    var createTime: Long? = null

    /**
     * Lists all 26 properties declared in this class, but not those inherited from
     * BaseMallGoodsBean. Null values print as the text "null".
     */
    override fun toString(): String {
        return "MallGoodsBean(originalPrice=$originalPrice, moduleType=$moduleType, productName=$productName, title=$title, productId=$productId, price=$price, stockProgress=$stockProgress, goodRatio=$goodRatio, id=$id, curPrice=$curPrice, stock=$stock, brand=$brand, productImg=$productImg, stockProgressStr=$stockProgressStr, sort=$sort, volume=$volume, priceStr=$priceStr, descr=$descr, activityType=$activityType, attributeJson=$attributeJson, specMap=$specMap, virtualStock=$virtualStock, sceneImg=$sceneImg, createTime=$createTime, isSelect=$isSelect, categoryTag=$categoryTag)"
    }


}
