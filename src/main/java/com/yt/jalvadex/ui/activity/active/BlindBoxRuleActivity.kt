/*
 * Shows the blind box activity rules as fixed Chinese text on a screen that ARouter can open by
 * path. getLayoutView returns the layout resource backing the generated binding. initView adds a
 * back button, a title and a white status bar. initData writes the entire rules text into the
 * bound contentView, and no listeners are added.
 */
package com.yt.jalvadex.ui.activity.active

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityBlindBoxRuleBinding

/**
 * Other code opens this screen with this route string through ARouter, so any caller using the old
 * path stops finding it if it changes.
 */
@Route(path = "/hxyt/active/blindBoxRule/activity")
class BlindBoxRuleActivity : BaseDataBindingActivity<ActivityBlindBoxRuleBinding>() {
    override fun getLayoutView(): Int = R.layout.activity_blind_box_rule


    override fun initView() {
        showBack()
        showTitle("活动规则")
        // Paints the status bar white for this screen only, through StatusBarUtil.
        StatusBarUtil.setColor(this, Color.WHITE)
    }

    override fun initData() {
        // The rules are one concatenated string literal that uses \n for line breaks and leading
        // spaces for indentation. Any change to wording, rates or shipping fees must be made here,
        // because the text does not come from string resources.
        binding.contentView.text ="一、购买会员大盒子具有随机属性，请理性消费，活动截止时间：2025年12月31日。活动前10万名用户有机会获得奖励 玩法说明：\n" +
                "        1、用户在示例商城中选择心仪的会员大盒子，点击开启会员大盒子，进行购买，会随机开出会员大盒子内的商品。购买可使用现金进行支付，当金币数量不足时可使用支付宝支付;开启会员大盒子后，发货发货无运费。\n" +
                "        2、因为会员大盒子的特殊属性，会员大盒子一经开启，已发货的暂不支持退款，需要退款请联系客服进行处理，如因商品质量问题，可联系在线客服沟通退换货流程。快递：申通、圆通、中通、韵达等，根据不同地区和商品品大小选择合适的快递发货\n" +
                "        3、开盒概率内容：每个盒子发放的商品有三个等级，不同等级的商品拥有不同的开盒概率，具体如下：超神款，稀有款，普通款；以下概率仅供参考，其中超神款：苹果手机、华为手机、华为电视、华为笔记本、尼康相机等，稀有款：华为手机、洛斐商务套装-半夏陪伴、华为路由器、高保真无线音箱、华为耳机、智能语音儿童手表、化妆品等、普通款：荣耀AM116半入耳机、福气平安扣项链、太空记忆枕、air七代降噪蓝牙耳机、精美腕表、多功能充电器、速干静音吹风机、奈瞳眼部精华套盒、小熊加湿器、化妆品等。注：会员大盒子商品会不定时调整，具体已（会员大盒子内商品）为准。\\n\\n" +
                "二、奖品概率：\n" +
                "        超神款：1.02%\n" +
                "        稀有款：20.5%\n" +
                "        普通款：78.48%\n" +
                "        没有空包（最低可获得兜底等价好物），点击开启会员大魔盒即可抽取。每个等级有2-20款商品，超神款等级商品价值1200-10000元不等；稀有款商品价值为200-100元不等；普通款的商品价值为80-300元不等。具体已商品实时的建议零售价为准。\n\n" +
                "    三、商品价格\n" +
                "        会员大盒子具有随机性，具体产品以实际开出为准。商品价格不低于支付会员大盒子的价格。\n\n" +
                "    四、申请发货\n" +
                "        抽到商品后，在“仓库”内选择“申请发货”，填写您的收货地址，提交订单。我们会在1-7个工作日内将您的商品寄出。\n\n" +
                "    五、关于提货\n" +
                "        同一时间发往同一收货地址且收件人为同一人的商品超过3个（含3个），可享受平台提供的中国大陆地区的包邮服务，同一时间同一收件人发往同一收货地址的商品不足3个，用户需支付15元运费/次（虚拟商品除外，不需要支付运费）。偏远地区（指甘肃、宁夏、青海、内蒙古、新疆等地区）的用户不享受上述包邮，按每个产品15元／件收取运费，新疆每个产品按20元／件收取运费，西藏每个产品按25元／件收取运费，不享受满3件包邮；如有疑问请您主动联系客服处理。\n\n" +
                "    六、须知\n" +
                "        1、因会\"员大盒子\"类产品具有随机性的特点，一经开启非重大质量问题，不得以任何理由要求退货、换货，请知悉。对此您应该对您充值、消费行为的性质和后果自行加以判断，并对您在示例商城内账户下的一切消费行为进行负责。\n" +
                "        2、示例商城拒绝以未开到特定商品为由要求退款、赔偿或承担任何责任。不会对因前述问题而导致的任何损失和损害承担责任。若平台发现存在任何异常行为的用户，平台有权取消其参与资格，有权召回已发出商品。\n\n" +
                "    特别说明:\n" +
                "        1、8岁以下未成年人禁止消费;\n" +
                "        2、8~18岁未成年人须在家长监督下进行购买;\n" +
                "        3、会员大盒子开出商品存在随机性，付费请谨慎。"
    }

    /**
     * Nothing is wired up here; the screen only displays the rules text.
     */
    override fun addListener() {

    }
}
