/*
 * Each method takes one answer and then the event and replyId of the call it answers, so the
 * screen can match every answer to the call waiting on that replyId. The answer's type selects the
 * method: a bean for structured data, a String for raw results, and boolean or Boolean for flags.
 * Most methods also take the call's other values as a raw Map; the few without one answer with
 * only the value, event and replyId.
 */
package cn.velrelor.union.module.flutter.mvp;

import cn.velrelor.union.bean.HttpResultMsgBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.feedback.ComplaintAdviceBean;
import cn.velrelor.union.bean.feedback.EvaluateFeedbackResultBean;
import cn.velrelor.union.bean.home.NewHomeProListBean;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCheckMkPayBean;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.RedPackOrderListBean;
import cn.velrelor.union.bean.rank.BdCategory;
import cn.velrelor.union.bean.rank.BdCategoryFilter;
import cn.velrelor.union.bean.rank.BdCategoryList;
import cn.velrelor.union.bean.topic.LinkedTopicListBean;
import cn.velrelor.union.bean.topic.MessageTopicDetailsBean;
import cn.velrelor.union.bean.topic.MyPublishedCommentBean;
import cn.velrelor.union.bean.topic.PlateDetailBean;
import cn.velrelor.union.bean.topic.PlateListBean;
import cn.velrelor.union.bean.topic.PlateShareContentBean;
import cn.velrelor.union.bean.topic.ReplyToMeBean;
import cn.velrelor.union.bean.topic.TopicDetailBean;
import cn.velrelor.union.bean.topic.TopicGiveLikeBean;
import cn.velrelor.union.bean.topic.TopicListBean;
import cn.velrelor.union.bean.topic.TopicRewardBean;
import cn.velrelor.union.bean.user.OtherUserBean;
import cn.velrelor.union.bean.video.CollectVideoResult;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LikeVideoCommentBean;
import cn.velrelor.union.bean.video.VideoCommentListBean;
import cn.velrelor.union.bean.video.VideoDetailBean;
import cn.velrelor.union.bean.video.VideoShareContentBean;
import java.util.Map;

/**
 * The screen that answers the Flutter pages' calls into the app (MainActivity): each answer comes with the
 * {@code event} and {@code replyId} of the call it answers (and the call's other values as {@code map}), to be
 * sent back to Flutter.
 */
public interface FlutterView {
    void onReplyResult(String value, String event, String replyId, Map map);

    /**
     * Unlike onReplyResult, no Map is passed: only the value, event and replyId are sent back.
     */
    void onNetworkSuccess(String value, String event, String replyId);

    void onMyPublishedComment(MyPublishedCommentBean value, String event, String replyId, Map map);

    void onComplaintAdvice(ComplaintAdviceBean value, String event, String replyId, Map map);

    void onVideoDetail(VideoDetailBean value, String event, String replyId, Map map);

    void onVideoCommentList(VideoCommentListBean value, String event, String replyId, Map map);

    /**
     * This takes the same bean as onVideoCommentList and onVideoSubCommentList, so the screen
     * tells these answers apart by which method is called, not by the bean.
     */
    void onVideoCommentPage(VideoCommentListBean value, String event, String replyId, Map map);

    void onGiveVideoLike(GiveVideoLikeResult value, String event, String replyId, Map map);

    /**
     * onCategoryFilter and onCategory answer without the Map.
     */
    void onCategoryFilter(BdCategoryFilter value, String event, String replyId);

    void onCategory(BdCategory value, String event, String replyId);

    /**
     * In place of the Map, this takes a createTime string alongside the list.
     */
    void onCategoryList(BdCategoryList value, String event, String replyId, String createTime);

    /**
     * Takes the same BdCategoryList as onCategoryList, but with the call's Map instead of
     * createTime.
     */
    void onCategoryListWithOther(BdCategoryList value, String event, String replyId, Map map);

    void onNewHomeProList(NewHomeProListBean value, String event, String replyId, Map map);

    void onUserJson(UserBean value, String event, String replyId, Map map);

    void onSubmitResult(String value, String event, String replyId, Map map);

    void onTopicActionResult(String value, String event, String replyId, Map map);

    /**
     * Takes a primitive boolean, so it cannot carry null; onBooleanSuccess takes a Boolean, which
     * can.
     */
    void onBooleanResult(boolean value, String event, String replyId, Map map);

    /**
     * onReplyToMePage and onReplyToMe take the same ReplyToMeBean; only the method chosen tells
     * the two answers apart.
     */
    void onReplyToMePage(ReplyToMeBean value, String event, String replyId, Map map);

    void onBooleanSuccess(Boolean value, String event, String replyId, Map map);

    void onTopicGiveLike(TopicGiveLikeBean value, String event, String replyId, Map map);

    void onTopicReward(TopicRewardBean value, String event, String replyId, Map map);

    void onIntegralBrowseTask(IntegralBrowseTaskBean value, String event, String replyId, Map map);

    void onHttpResultMsg(HttpResultMsgBean value, String event, String replyId, Map map);

    void onCollectVideo(CollectVideoResult value, String event, String replyId, Map map);

    /**
     * onTopicList and onPlateTopicList share TopicListBean in the same way.
     */
    void onTopicList(TopicListBean value, String event, String replyId, Map map);

    void onPlateTopicList(TopicListBean value, String event, String replyId, Map map);

    void onReplyToMe(ReplyToMeBean value, String event, String replyId, Map map);

    void onLinkedTopicList(LinkedTopicListBean value, String event, String replyId, Map map);

    void onMessageTopicDetails(MessageTopicDetailsBean value, String event, String replyId, Map map);

    void onTopicDetail(TopicDetailBean value, String event, String replyId, Map map);

    void onPlateShareContent(PlateShareContentBean value, String event, String replyId, Map map);

    void onPlateDetail(PlateDetailBean value, String event, String replyId, Map map);

    /**
     * No Map is passed, as with onDefaultDeliveryJson and onOrderCommit.
     */
    void onCheckMkPay(OrderCheckMkPayBean value, String event, String replyId);

    void onLikeVideoComment(LikeVideoCommentBean value, String event, String replyId, Map map);

    void onRedPackOrderList(RedPackOrderListBean value, String event, String replyId, Map map);

    void onOtherUser(OtherUserBean value, String event, String replyId, Map map);

    void onVideoSubCommentList(VideoCommentListBean value, String event, String replyId, Map map);

    void onEvaluateFeedback(EvaluateFeedbackResultBean value, String event, String replyId, Map map);

    void onVideoShareContent(VideoShareContentBean value, String event, String replyId, Map map);

    void onPlateList(PlateListBean value, String event, String replyId, Map map);

    /**
     * Answers without a Map; DefaultDelivery is the same bean type the crowd confirm page
     * receives.
     */
    void onDefaultDeliveryJson(DefaultDelivery value, String event, String replyId);

    void onVideoActionResult(String value, String event, String replyId, Map map);

    /**
     * isCar comes before the bean and no Map is passed; the event and replyId follow as elsewhere.
     */
    void onOrderCommit(boolean isCar, OrderCommitBean value, String event, String replyId);

    /**
     * The bean parameter is named v1 here rather than value, but it sits in the same first answer
     * position.
     */
    void onNewIndentOrderList(NewIndentOrderListBean v1, String event, String replyId, Map map);
}
