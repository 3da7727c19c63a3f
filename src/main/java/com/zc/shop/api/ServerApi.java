/*
 * Collects the server's base address and the relative endpoint paths as string constants, grouped
 * by module with banner comments. Fields declared in an interface are implicitly public, static
 * and final, so callers read them directly as ServerApi.NAME. OrderApi, for example, passes one of
 * these paths to getSpcyUrl for each request. Some paths appear under more than one constant, so
 * two names can reach the same endpoint.
 */
package com.zc.shop.api;

public interface ServerApi {

	 /**
	  * The only absolute address in the interface, with scheme, port and the /api prefix. Every
	  * other constant starts with a slash and names no host.
	  */
	 public static final String SERVER_URL = "http://203.0.113.10:8087/api";
	/******************************常用相关*********************************/
	public static final String COMMON_UPLOAD_PIC_URL                        = "/common/uploadPicture";          // 图片上传

    /**
     * These three notice paths are distinct endpoints: the latest notice, one notice's detail and
     * the full list.
     */
    public static final String COMMON_GET_NOTICE_NEW                        = "/common/getNoticeNew";           // 获取第一条公告
    public static final String COMMON_GET_NOTICE_DETAIL                     = "/common/getNoticeDetail";        // 获取公告详情
    public static final String COMMON_GET_NOTICE_LIST                       = "/common/getNoticeList";          // 获取公告列表

	/**
	 * OrderApi.getDeliveryInfo posts deliveryCompanyCode and deliveryNo to this path.
	 */
	public static final String COMMON_GET_DELIVERYINFO 						= "/common/getDeliveryInfo";		// 获取物流信息
	/**
	 * Lives under /common like the notice and delivery paths, though it serves bank dictionary
	 * data.
	 */
	public static final String COMMON_GET_DICT_BANK_INFO 						= "/common/getDictBankInfo";		// 获取字典库银行信息

	/******************************会员管理模块*********************************/

    public static final String MONEY_GET_USER_ASSET                         = "/money/getUserAsset";            //获取用户资产
    
    /**
     * The recharge paths cover creating an order, uploading its voucher and listing orders.
     * MONEY_CREATE_RECHARGE_ORDER_DAIMAI is a separate path, createRechargeOrderByMoney.
     */
    public static final String MONEY_CREATE_RECHARGE_ORDER                  = "/money/createRechargeOrder";     //生成充值订单
    public static final String MONEY_UPLOAD_RECHAGE_ORDER_VOUCHER           = "/money/uploadRechageOrderVoucher";//上传会员充值凭证
    public static final String MONEY_GET_RECHARGE_ORDER_LIST                = "/money/getRechargeOrderList";    //获取充值订单列表

    /**
     * The withdraw pair mirrors the recharge create and list paths, without a voucher upload step.
     */
    public static final String MONEY_CREATE_WITHDRAW_ORDER                  = "/money/createWithdrawOrder";     //生成提现订单
    public static final String MONEY_GET_WITHDRAW_ORDER_LIST                = "/money/getWithdrawOrderList";//获取提现订单列表

    /**
     * The path ends in V1 but the constant name does not, so every caller using this name reaches
     * the V1 endpoint.
     */
    public static final String MONEY_GET_FANS_LIST                          = "/money/getFansListV1";           //获取我的粉丝
    public static final String MONEY_GET_FANS_DAILY_NEW_RETAIL_MONEY        = "/money/getFansDailyNewRetailMoney";//获取粉丝每日新增利润
    public static final String MONEY_GET_FANS_INFO                          = "/money/getFansInfo";             //获取粉丝信息

    /**
     * A general voucher list under /money, separate from the per-goods voucher lookup
     * ORDER_GET_AVAILABLE_VOUCHER_BY_GOODSID.
     */
    public static final String MONEY_GET_VOUCHER_LIST                       = "/money/getVoucherList";          //获取优惠券

    /**
     * Distinct from COMMON_GET_DICT_BANK_INFO, which lives under /common.
     */
    public static final String MONEY_GET_RECHAGE_BANKINFO                   = "/money/getRechageBankInfo";      //获取充值银行信息

	public static final String MONEY_GET_USER_AUTH_INFO						= "/money/getUserAuthInfo";			//获取 销小美代理认证信息

	public static final String MONEY_GET_USER_MONEY_LOG						= "/money/getUserMoneyLog";			//获取 资金明细信息

	public static final String MONEY_UPLOAD_WJS_MSG_IMG						= "/money/uploadWjsMsgImg";			//上传 	乐尚代买认证信息 营业执照

	/**
	 * These three /money paths handle activating a member, giving an activation code and
	 * recharging by balance.
	 */
	public static final String MONEY_ACTIVE_THEUSER							= "/money/activeTheUser";			//新开通会员
	public static final String MONEY_GIVE_ACTIVECODE_TOUSER					= "/money/giveActiveCodeToUser";	//赠送电子券
	public static final String MONEY_CREATE_RECHARGE_ORDER_DAIMAI			= "/money/createRechargeOrderByMoney";	//开通代买的充值



	/******************************首页模块******************************/

    public static final String INDEX_GET_INDEX_BANNER_LIST                  = "/index/getIndexBannerList";      //首页轮播图
    /**
     * YIHUOTONG_BANNER_LIST holds this same path, so both constants reach one endpoint.
     */
    public static final String INDEX_GET_GOODS_BANNER_IMG_LIST              = "/index/getGoodsBannerImgList";   //商品微官网轮播图

    /**
     * The fast category, fast entry and fast entry goods paths all live under /index with the
     * banner paths.
     */
    public static final String INDEX_GET_FAST_CATEGORY_LIST                 = "/index/getFastCategoryList";     //首页快捷分类列表
    public static final String INDEX_GET_FAST_ENTER_LIST                    = "/index/getFastEnterList";        //首页快捷入口列表
    public static final String INDEX_GET_ADERVITISE_IMG                     = "/index/getAdervitiseImg ";
    public static final String INDEX_GET_FAST_ENTER_GOODS_LIST              = "/index/getFastEnterGoodsList";   // 获取货品

	/******************************用户模块******************************/

	public static final String USER_SEND_MSG_URL                            = "/user/sendMsg";                  // 发送短信
	/**
	 * Registration and the forgot-password flow use separate SMS paths.
	 */
	public static final String USER_SEND_FORGET_PSW_MSG_URL                 = "/user/sendForgetPswMsg";         // 发送忘记密码短信
	public static final String USER_RESGISTER_URL                           = "/user/register";                 // 注册
	public static final String USER_LOGIN_URL                               = "/user/login";                    // 登录
	public static final String USER_FORGET_LOGIN_PASSWORD_URL               = "/user/forgetLoginPassword";      // 忘记密码
	/**
	 * The get and update user info paths differ only in their verb.
	 */
	public static final String USER_GET_USER_INFO_URL                       = "/user/getUserInfo";              // 获取用户信息
	public static final String USER_UPDATE_USER_INFO_URL                    = "/user/updateUserInfo";           // 修改用户信息

	/**
	 * The address id these endpoints manage is what the order-creating methods in OrderApi send as
	 * userAddressId.
	 */
	public static final String USER_ADD_USER_ADDRESS_URL                    = "/user/addUserAddress";           // 添加用户地址
	public static final String USER_GET_USER_ADDRESS_URL                    = "/user/getUserAddressList";       // 获取用户地址
	public static final String USER_DEL_USER_ADDRESS_URL                    = "/user/deleteUserAddress";        // 删除用户地址


	/**
	 * The two update paths here and the bind path that follows all change user profile or bank
	 * data under /user.
	 */
	public static final String USER_UPDATE_WJS_INFO_URL                     = "/user/updateWjsInfo";            // 修改乐尚代买信息
	public static final String USER_UPDATE_WJS_BANK_INFO_URL                = "/user/updateWjsBankInfo";        // 修改乐尚代买银行卡信息
	public static final String USER_BAND_USER_BANKINFO_URL                  = "/user/bandUserBankInfo";         // 代理商绑定银行卡信息

	/**
	 * Setting and reading the default address are separate paths from the add, list and delete
	 * paths above.
	 */
	public static final String USER_SET_USER_DEFAULT_ADDRESS_URL            = "/user/setUserDefaultAddress";    // 设置用户地址为默认地址
	public static final String USER_GET_USER_DEFAULT_ADDRESS_URL            = "/user/getUserDefaultAddress";    // 获取用户默认地址
	public static final String USER_GET_USER_INVITE_QRCODE_IMG_URL          = "/user/getUserInviteQrcodeImg";   // 获取邀请二维码图片

	/**
	 * Sits beside the /user profile paths, while MONEY_GET_USER_AUTH_INFO reads auth data under
	 * /money.
	 */
	public static final String USER_UPLOAD_USER_AUTHINFO_URL                = "/user/uploadUserAuthInfo";       // 上传代理商认证信息
	/**
	 * The pay password changed through USER_UPDATE_PAY_PASSWORD is the value the order-creating
	 * methods send as payPw.
	 */
	public static final String USER_UPDATE_LOGIN_PASSWORD                     = "/user/updateLoginPassword";        // 修改登录密码接口
	public static final String USER_UPDATE_PAY_PASSWORD                     = "/user/updatePayPassword ";        // 修改付款密码接口

	/******************************商品相关模块******************************/
	public static final String GOODS_GET_RETAIL_GOODS                       = "/goods/getPickupGoodsList";      // 获取零售商品
	/**
	 * Unlike its neighbours, this path lives under /neworder rather than /goods.
	 */
	public static final String GOODS_GET_WHOLESALE_GOODS                    = "/neworder/getTicketList";        // 获取批发商品

	/**
	 * Category, keyword and category-list lookups are separate paths under /goods.
	 */
	public static final String GOODS_GET_GOODS_BY_CATEGORY                  = "/goods/getGoodsByCategoryId";    // 根据类型获取商品
	public static final String GOODS_SEARCH_GOODS_BY_KEYWORDS               = "/goods/searchGoodsByKeywords";   // 关键字搜索商品
	/**
	 * REQUEST_YIHUOTONG_TAB uses the same getNormalCagegory name under /goodsv1.
	 */
	public static final String GOODS_NORMAL_CATEGORY                        = "/goods/getNormalCagegory";       // 获取商品类型

	/**
	 * The goods detail path under /goods; YIHUOTONG_GOODSDETAIL is the /goodsv1 counterpart.
	 */
	public static final String GOODS_GET_GOODSDETAILS_BY_ID                 = "/goods/getGoodsDetail";          // 根据商品id获取商品详情
	/*********************************购物车模块******************************/
	public static final String CART_CART_ADDUSERCART                        = "/cart/addUserCart";              // 加入购物车
	/**
	 * The cart paths add, delete, read, modify and select items. ORDER_GOTO_BALANCE and
	 * ORDER_CREATEORDER then post only the user, with no goods fields.
	 */
	public static final String CART_CART_DELETE_USERCART                    = "/cart/deleteUserCart";           // 删除购物车
	public static final String CART_CART_GETUSERCART                        = "/cart/getUserCart";              // 获取用户购物车
	public static final String CART_CART_MODIFY_USERCART                    = "/cart/modifyUserCart";           // 修改用户购物车
	public static final String CART_CART_SELECT_USERCART                    = "/cart/selectUserCart";           // 结算用户购物车
	/**
	 * Differs from CART_CART_SELECT_USERCART in acting on the whole cart.
	 */
	public static final String CART_CART_SELECT_ALL_USERCART                = "/cart/selectAllUserCart ";       // 选择 or 反选全部购物车


	/*********************************红包模块******************************/
	public static final String VOUCHER_GET_COMMISSION_VOUCHER_LIST          = "/voucher/getCommissionVoucherList";          // 获取领取拼券列表
	/**
	 * The four /voucher paths list, count, describe and buy group vouchers.
	 */
	public static final String VOUCHER_GET_COMMISSION_VOUCHER_NUMBER        = "/voucher/getCommissionVoucherNumber";        // 获取某个在抢拼券的抢购人数
	public static final String VOUCHER_GET_COMMISSION_VOUCHER_ACTIVITY      = "/voucher/getCommissionVoucherActivity";      // 获取抢购拼券的活动信息
	public static final String VOUCHER_ROB_COMMISSION_VOUCHER               = "/voucher/robCommissionVoucher";              // 抢购拼券

	/******************************订单模块*******************************/
	public static final String ORDER_CREATEORDER                            = "/order/createOrder";             // 创建立即购买订单
	/**
	 * OrderApi.createNormalSalesOrder posts here with the fields read from OrderRemote.
	 */
	public static final String ORDER_CREATE_NORMAL_SALESORDER               = "/order/createNormalSalesOrder";  // 创建经销订单
	/**
	 * A separate path from ORDER_CREATEORDER, even though both carry the same trailing comment.
	 */
	public static final String ORDER_CREATE_IMMEDIATE_ORDER                 = "/order/createImmediateOrder";    // 创建立即购买订单
	/**
	 * OrderApi.immediatePurchase posts userId, goodsId, goodsNumber and goodsType here.
	 */
	public static final String ORDER_IMMEDIATE_PURCHASE                     = "/order/immediatePurchase";       // 立即购买接口(更新商品的销售量)
	/**
	 * The four /order list paths split orders by kind. Pickup, ticket and ticket-commission lists
	 * live under /neworder instead.
	 */
	public static final String ORDER_MY_GETNORMALORDERLIST                  = "/order/getNormalOrderList";      // 获取我的经销订单
	public static final String ORDER_MY_GETRETAILORDERLIST                  = "/order/getRetailOrderList";      // 获取我的零售订单
	public static final String ORDER_MY_GETCOMMISSIONORDERLIST              = "/order/getCommissionOrderList";  // 获取我的批发订单
	public static final String ORDER_MY_GETBATCHORDERLIST                   = "/order/getBatchOrderList";       // 获取我的批量代购订单

	/**
	 * OrderApi.confrimNormalOrder and confrimRetailOrder each post only an orderId to one of these
	 * two paths.
	 */
	public static final String ORDER_CONFRIM_NORMAL_ORDER                   = "/order/confrimNormalOrder";      // 确认经销订单
	public static final String ORDER_CONFRIM_RETAIL_ORDER                   = "/order/confrimRetailOrder";      // 确认零售订单 ---上缴定金 预算定金
	/**
	 * Still declared under /order; OrderApi.cancelCommissionOrder uses
	 * ORDER_CANCEL_TICKET_COMMISSON_ORDER instead.
	 */
	public static final String ORDER_CANCEL_COMMISSION_ORDER                = "/order/cancelCommissionOrder";   // 取消买券
	public static final String ORDER_CANCEL_TICKET_COMMISSON_ORDER          = "/neworder/cancelTicketCommissonOrder"; // 取消批发佣金订单
	/**
	 * OrderApi.getOrderDetail posts only orderId here.
	 */
	public static final String ORDER_GET_ORDER_DETAIL                       = "/order/getOrderDetail";          // 订单详情

	/**
	 * OrderApi maps gotoBalance, createTHOrder and createLQOrder to these three paths in order.
	 */
	public static final String ORDER_GOTO_BALANCE                           = "/order/gotoBalance";             // 结算接口
	public static final String ORDER_CREATE_PICKUP_ORDER                    = "/neworder/createPickupOrder";    // 自提订单创建接口
	public static final String ORDER_CREATE_TICKET_ORDER                    = "/neworder/createTicketOrder";    // 领券订单创建接口
	/**
	 * These list paths sit under /neworder, like the pickup and ticket creation paths above.
	 */
	public static final String ORDER_MY_GET_PICKUP_ORDER_LIST               = "/neworder/getPickupOrderList";   // 自提订单列表
	public static final String ORDER_MY_GET_TICKET_ORDER_LIST               = "/neworder/getTicketOrderList";   // 领券订单列表
	public static final String ORDER_MY_GET_TICKET_COMMISSON_ORDER          = "/neworder/getTicketCommissonOrder";   // 抢批发券 订单列表

	/**
	 * OrderApi.applyCommissionOrderReceiveGoods and createCommissionSalesOrder send only
	 * ticketOrderId to these two paths.
	 */
	public static final String ORDER_APPLY_COMMISSION_ORDER_RECEIVE_GOODS   = "/neworder/applyPickupCommissonOrder"; // 批发佣金订单领取
	public static final String ORDER_CREATEC_OMMISSION_SALES_ORDER     		= "/neworder/createTicketCommissonOrder"; // 调用批发佣金购买
	/**
	 * OrderApi.getAvailableVoucherByGoodsId posts goodsId and userId here.
	 */
	public static final String ORDER_GET_AVAILABLE_VOUCHER_BY_GOODSID     	= "/neworder/getAvailableVoucherByGoodsId"; // 获取商品拥有的优惠券

	/******************************我的中心模块*******************************/

	public static final String AGENT_GET_WORKROOM_IMCOMEFLOW     	= "/agent/getWorkroomImcomeFlow"; // 获取工作室收入详情
	/**
	 * The income detail path and this transfer path both live under /agent.
	 */
	public static final String AGENT_WITHDRAW_WORKROOM_IMCOME_FLOW	= "/agent/withdrawWorkroomImcomeFlow";	// 工作室收益转余额接口

	/******************************一货通******************************/
	public static final String YIHUOTONG_BANNER_LIST                        = "/index/getGoodsBannerImgList"; // 一货通模块，获取Banner列表
	/**
	 * Both the tab and product-list paths use /goodsv1, whereas the banner constant above reuses
	 * an /index path.
	 */
	public static final String REQUEST_YIHUOTONG_TAB                        = "/goodsv1/getNormalCagegory"; // 一货通模块，获取TAB列表
	public static final String REQUEST_YIHUOTONG_PRODUCTLIST                = "/goodsv1/getSampleGoodsByCategoryId";   // 一货通模块，获取产品列表
	/**
	 * Reads the goods integral log, while GET_JIAOGE_LOGLIST reads the delivery integral log under
	 * the same /goodsv1 prefix.
	 */
	public static final String GET_YIHUOTONG_RECORDLIST                     = "/goodsv1/getUserGoodsIntegralLog";   // 一货通模块，获取交割记录表
	/**
	 * GREAT_JIAOGE_ORDER, declared below, holds this identical path. The two OrderApi callers
	 * differ only in the orderType they send.
	 */
	public static final String CREATED_YIHUOTONG_ORDER                      = "/goodsv1/createPickupOrderByIntegral"; // 一货通模块，创建订单
	/**
	 * A separate path from the /money recharge endpoints; this one converts delivery integral.
	 */
	public static final String RECHARGE_YIHUOTONG                           = "/goodsv1/convertDeliveryIntegral";   // 一货通模块，充值
	/**
	 * Declared in the 一货通 block although named for 绞股.
	 */
	public static final String GET_JIAOGE_LOGLIST                           = "/goodsv1/getUserDeliveryIntegralLog";    // 绞股模块，获取交割记录表
	/******************************绞股******************************/
	public static final String GREAT_JIAOGE_ORDER                           = "/goodsv1/createPickupOrderByIntegral";
	/******************************一货通******************************/
	public static final String YIHUOTONG_GOODSDETAIL                        = "/goodsv1/getSampleGoodsDetail"; // 一货通商品详情



}
