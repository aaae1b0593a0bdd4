/*
 * Holds the request fragments the client sends to its server. Most are query strings of the form
 * c=<controller>&a=<action>. A few are plain paths that start with a slash. Each value is a public
 * static final String, and the class holds no base address, so none of these strings is a complete
 * URL on its own. Entries are grouped under the Chinese section comments: articles, votes,
 * subscriptions, messages, history, points and user account actions.
 */
package com.tellarix.protocol;

/**
 * Constants only; there are no methods and no instance state, so the class is used through its
 * static fields.
 */
public class ApiInterface
{
    /**
     * Upload goes through the public controller rather than a feature controller; in each string,
     * c selects the server controller and a selects the action within it.
     */
    public static final String upload = "c=public&a=upload";
//    ========================文章部分============================
    //文章列表
    public static final String  articlegetList ="c=article&a=getList";
    //文章制定的ID
    public static final String  articlegetInfo="c=article&a=getInfo";
    //文章加载评论列表
    public static final String  commentsgetList="c=comments&a=getList";
    //提交评论列表
    public static final String  commentspostInfo="c=comments&a=postInfo";
    //删除评论
    public static final String  commentsdelInfo="c=comments&a=delInfo";
    //举报评论
    public static final String  commentspostReport="c=comments&a=postReport";
    //新闻接口
    public static final String  infogetList="c=info&a=getList";
    //根据ID获取新闻列表
    public static final String  infogetListByID="c=info&a=getListByID";
    //浏览历史
    public static final String  historygetList="c=history&a=getList";
    //首页幻灯
    public static final String  getIndexSlide="c=info&a=getIndexSlide";
    //幻灯
    public static final String  infogetSlide="c=info&a=getSlide";
    //浏览详情
    public static final String  infogetInfo="c=info&a=getInfo";
    //收藏提交ID
    public static final String  collectionpostArticleInfo="c=collection&a=postArticleInfo";
    //删除收藏的ID
    public static final String  collectiondelInfo="c=collection&a=delInfo";
    //清空收藏
    public static final String  collectionclearInfo="c=collection&a=clearInfo";
    //收藏列表
    public static final String  collectiongetList="c=collection&a=getList";
    //积分净增
    public static final String  addPoints="c=user&a=addPoints";
    //积分扣除
    public static final String  cutPoints="c=user&a=cutPoints";
    //分类列表
    public static final String  categorygetList="c=category&a=getList";

//    ========================================投票==========================
    //线上投票列表
    public static final String  getList="c=vote&a=getList";
    //投票指定的ID
    public static final String  votegetInfo="c=vote&a=getInfo";
    //搜索
    public static final String  votegetSearch="c=vote&a=getSearch";
    //投票说明
    public static final String  getVoteIntro="c=vote&a=getVoteIntro";
//    ============================我的文章===================================
    //我的投票列表
    public static final String  articlegetMyVotelist="c=article&a=getMyVotelist";
    //参选
    public static final String  articlegetNewsVote="c=article&a=getNewsVote";
//    活动说明
    public static final String activepostInfo = "c=active&a=postInfo";
	//球帖
	public static final String SHOT_LIST = "/shots";

	//登录注册
	public static final String signIn = "c=sign&a=signIn";
	//找回密码
	public static final String postResetPass = "c=user&a=postResetPass";
	//球员详情
	public static final String PLAYERS = "/players/";

    //安全转发
    public static final String sharegetList = "c=share&a=getList";

	//订阅
	public static final String subscribegetList = "c=subscribe&a=getList";
	/**
	 * The subscribe entries share the c=subscribe controller and differ only in their action name.
	 */
	public static final String subscribegetUser = "c=subscribe&a=getUser";
	/**
	 * delInfo is the same action name used by the comments, collection, history and message
	 * groups, here under the subscribe controller.
	 */
	public static final String subscribedelInfo = "c=subscribe&a=delInfo";
	/**
	 * postInfo under subscribe, paired with delInfo above.
	 */
	public static final String subscribepostInfo = "c=subscribe&a=postInfo";

    //上传头像
    public static final String postUserAvatar = "c=user&a=postUserAvatar";
    //更新用户信息
    public static final String postUserReg = "c=user&a=postUserReg";
    //搜索用户列表
    public static final String getSearchUser = "c=user&a=getSearchUser";

	//私信
	public static final String messagegetList = "c=message&a=getList";
	/**
	 * The message entries reuse the getList/getInfo/delInfo/clearInfo action names found in other
	 * groups, only under the message controller.
	 */
	public static final String messagegetInfo = "c=message&a=getInfo";
	public static final String messagedelInfo = "c=message&a=delInfo";
	/**
	 * clearInfo also appears under the collection and history controllers with the same action
	 * name.
	 */
	public static final String messageclearInfo = "c=message&a=clearInfo";
	
	//shareshot投稿
	public static final String sharepostInfo = "c=share&a=postInfo";
	
	//意见反馈
	public static final String gbookpostInfo = "c=gbook&a=postInfo";
	
	//获取新闻列表
    public static final String getNewsList = "c=info&a=getNewsList";
    //评论新闻
    public static final String getNewsComments = "c=comments&a=getNewsComments";
    //搜索新闻列表
    public static final String getSearchList = "c=info&a=getSearchList";
    //我的列表
    public static final String postInfo = "c=info&a=postInfo";
    /**
     * Uses the same info controller as postInfo just above, with the delInfo action.
     */
    public static final String infodelInfo = "c=info&a=delInfo";
    //根据用户id获取用户信息
    public static final String usergetUserByID = "c=user&a=getUserByID";
    //获取我的历史浏览列表
    public static final String historygetListByID = "c=history&a=getListByID";
    //删除我的单挑历史浏览
    public static final String historydelInfo = "c=history&a=delInfo";
    //清空我的历史浏览
    public static final String historyclearInfo = "c=history&a=clearInfo";
    //点赞
    public static final String infopostSupport = "c=info&a=postSupport";
    //举报
    public static final String infopostReport = "c=info&a=postReport";

    //获取评论树
    public static final String getCommentsTree = "c=comments&a=getCommentsTree";
    //提交我的收藏ID
    public static final String collectionpostInfo = "c=collection&a=postInfo";

    //获取投票信息
    public static final String getInfo = "c=vote&a=getInfo";
    /**
     * Shares the vote controller with getInfo. getVoteList below uses the article controller
     * instead, even though its name mentions votes.
     */
    public static final String postVote = "c=vote&a=postVote";
    public static final String getVoteList = "c=article&a=getVoteList";
    /**
     * The points controller serves a list action plus two actions whose names end in Url.
     */
    public static final String pointsgetList = "c=points&a=getList";
    public static final String pointsgetDrawUrl = "c=points&a=getDrawUrl";
    public static final String pointsgetRecordUrl = "c=points&a=getRecordUrl";
    /**
     * Two separate password actions exist on the user controller: postPass here and postUserPass
     * further down.
     */
    public static final String userpostPass = "c=user&a=postPass";
    /**
     * versiongetNew has its own version controller, apart from the other groups.
     */
    public static final String versiongetNew = "c=version&a=getNew";


    public static final String postUserPass = "c=user&a=postUserPass";
    /**
     * A vote-controller action distinct from postVote above.
     */
    public static final String postVoteUser = "c=vote&a=postVoteUser";




	// statuses interface
	public static final String STATUSES_PUBLIC_TIMELINE = "/statuses/public_timeline.json";
	/**
	 * Unlike the c=...&a=... constants, the statuses and trends entries are path segments ending
	 * in .json, so they follow a different URL form.
	 */
	public static final String STATUSES_FRIENDS_TIMELING = "/statuses/friends_timeline.json";

	// teends interface
	public static final String TRENDS_DAILY = "/trends/daily.json";

    /**
     * Login is the postUserLogin action on the user controller; signIn above is a separate action
     * on the sign controller.
     */
    public static final String LOGIN = "c=user&a=postUserLogin";

    /**
     * Holds the same string value as addPoints earlier, so either constant produces an identical
     * request.
     */
    public static final String useraddPoints = "c=user&a=addPoints";


    /**
     * Another user-controller action, distinct from postUserReg and postUserInfo's neighbours by
     * its action name.
     */
    public static final String userpostUserInfo = "c=user&a=postUserInfo";

}
