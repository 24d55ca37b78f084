/*
 * Declares the app's remote HTTP calls as a Retrofit interface. Each method names a relative path
 * and turns its arguments into query parameters, path segments, request bodies or form fields.
 * Each reply comes back as a BaseResponse envelope inside an rx.Observable. The calls cover
 * sign-in and tenants, warnings and their handling, video streams, text messages, process lists,
 * SMS, contacts, chat groups and search. The interface holds no state, and several methods share
 * one path and differ only in the parameters or body type they send, such as the two
 * textMessage/queryPage queries and the two stream/start calls.
 */
package unnamed;

import com.dorvolia.land.contact.request.AddReasonRequest;
import com.dorvolia.land.contact.response.NewContactResponse;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.contact.response.OrgResponse;
import com.dorvolia.land.contact.response.OutResponse;
import com.dorvolia.land.login.request.ChangePwdRequest;
import com.dorvolia.land.login.request.LoginRequest;
import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.main.response.NewsListResponse;
import com.dorvolia.land.main.response.ShipPointResponse;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.main.response.UpgradeResponse;
import com.dorvolia.land.main.response.WarnListResponse;
import com.dorvolia.land.main.response.WarningTypeResponse;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.network.model.ServiceInfo;
import com.dorvolia.land.news.request.NewsSendRequest;
import com.dorvolia.land.news.request.ReadSendRequest;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;
import com.dorvolia.land.notice.bean.UploadResponse;
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.person.request.FeedbackInfo;
import com.dorvolia.land.person.request.QuestionRequest;
import com.dorvolia.land.person.request.UpdateUserRequest;
import com.dorvolia.land.sms.request.SendSmsRequest;
import com.dorvolia.land.sms.response.SearchSmsInfo;
import com.dorvolia.land.sms.response.SendSmsResponse;
import com.dorvolia.land.tixi.response.TixiCommonProcessResponse;
import com.dorvolia.land.tixi.response.TixiCopyResponse;
import com.dorvolia.land.tixi.response.TixiEndResponse;
import com.dorvolia.land.tixi.response.TixiMyProcessResponse;
import com.dorvolia.land.tixi.response.TixiRootResponse;
import com.dorvolia.land.tixi.response.TixiSendResponse;
import com.dorvolia.land.tixi.response.TixiTodoResponse;
import com.dorvolia.land.video.request.LiveRequest;
import com.dorvolia.land.video.request.VideoResponse;
import com.dorvolia.land.video.response.CameraInfo;
import com.dorvolia.land.video.response.ShipTreeResponse;
import com.dorvolia.land.warn.request.WarnHandleRequest;
import com.dorvolia.land.warn.request.WarnLiveRequest;
import com.dorvolia.land.warn.request.WarnUpdateRequest;
import com.dorvolia.land.warn.response.WarnDealPerson;
import com.dorvolia.land.warn.response.WarnDetail;
import com.dorvolia.land.warn.response.WarnPermissionInfo;
import com.dorvolia.land.warn.response.WarnRecordList;
import com.dorvolia.land.work.bean.ProductInfo;
import com.dorvolia.land.work.bean.WorkInfo;

import com.dorvolia.land.android.model.ResultBody;
import com.dorvolia.land.notice.bean.ResendResponse;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.bean.DisturbRequest;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.request.GroupMemberRequest;
import com.dorvolia.land.notice.request.UpdateGroupInfoRequest;
import com.dorvolia.land.search.request.SearchMoreRequest;
import com.dorvolia.land.search.response.SearchMoreGroupResponse;
import com.dorvolia.land.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit.create builds the implementation at run time. No path here starts with a slash, so each
 * one is resolved against the base URL given to the Retrofit builder.
 */
public interface ApiService {
    /**
     * The phone number travels as a query parameter. The Object payload type leaves the data part
     * untyped, so only the BaseResponse envelope is modeled.
     */
    @GET("cloud/getSmsCode")
    Observable<BaseResponse<Object>> requestSmsCode(@Query("phone") String phone);

    /**
     * Both the code and the phone go as query parameters of a GET, so they appear in the request
     * URL. Only the parameter names matter to the request, not the Java argument order.
     */
    @GET("cloud/identityAuthentication")
    Observable<BaseResponse<Object>> authenticateIdentity(
            @Query("code") String code,
            @Query("phone") String phone
    );

    /**
     * The LoginRequest is written into the POST body by whichever converter the Retrofit instance
     * was built with. switchTenant returns the same LoginResponse type.
     */
    @POST("cloud/login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * Takes no arguments and returns the tenants as a CompanyInfo list.
     */
    @GET("cloud/getTenant")
    Observable<BaseResponse<List<CompanyInfo>>> getTenants();

    /**
     * The version string replaces the {v} segment, so "v2" yields "v2/cloud/application/list".
     * Retrofit percent-encodes the value, so a slash inside it does not create an extra segment.
     */
    @GET("{v}/cloud/application/list")
    Observable<BaseResponse<WorkInfo>> getWorkList(@Path("v") String version);

    /**
     * Sends the new password and the phone as query parameters. changePassword, by contrast, posts
     * a ChangePwdRequest body to a different path.
     */
    @GET("cloud/updatePassword")
    Observable<BaseResponse<Object>> resetPassword(
            @Query("newPassword") String newPassword,
            @Query("phone") String phone
    );

    @GET("cloud/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * The chosen tenantId is sent as a query parameter, and the reply is a LoginResponse, the same
     * type login returns.
     */
    @GET("cloud/switchTenants")
    Observable<BaseResponse<LoginResponse>> switchTenant(@Query("tenantId") String tenantId);

    /**
     * The MultipartBody is sent as the whole request body, so the caller must build its parts and
     * boundary. forwardVoice takes its body the same way.
     */
    @POST("attachment/upload")
    Observable<BaseResponse<UploadResponse>> uploadAttachment(@Body MultipartBody file);

    @GET("warning/model/getByList")
    Observable<BaseResponse<List<WarningTypeResponse>>> getWarningTypes();

    /**
     * Shares the common/dict/getByCode path with getShipPoints and getTenantShips. The code
     * parameter picks the dictionary, shipId is added as a second query parameter, and the reply
     * is typed here as WarnDealPerson items.
     */
    @GET("common/dict/getByCode")
    Observable<BaseResponse<List<WarnDealPerson>>> getWarnDealPersons(
            @Query("code") String code,
            @Query("shipId") String shipId
    );

    /**
     * Posts a WarnUpdateRequest body, and the payload comes back as a plain String.
     */
    @POST("warning/updateStatus")
    Observable<BaseResponse<String>> updateWarnStatus(@Body WarnUpdateRequest request);

    @GET("warning/getByPage")
    Observable<BaseResponse<WarnListResponse>> getWarnings(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("tabStatus") String tabStatus,
            @Query("shipId") String shipId,
            @Query("shipIdList") List<String> shipIdList,
            @Query("videoPointsType") String videoPointsType,
            @Query("type") String type
    );

    /**
     * The id is a query parameter here, whereas getContactInfo puts its id in the path.
     */
    @GET("warning/getById")
    Observable<BaseResponse<WarnDetail>> getWarnDetail(@Query("id") String id);

    /**
     * Takes the warning's id and returns the records as one WarnRecordList object rather than a
     * list.
     */
    @GET("warningHandleProcess/getPageByWarningId")
    Observable<BaseResponse<WarnRecordList>> getWarningHandleRecords(
            @Query("warningId") String warningId
    );

    /**
     * Posts a WarnHandleRequest and, like updateWarnStatus, returns a String payload.
     */
    @POST("warningHandleProcess/handleWarnings")
    Observable<BaseResponse<String>> handleWarnings(@Body WarnHandleRequest request);

    /**
     * Takes a prebuilt MultipartBody like uploadAttachment, and the reply payload is untyped.
     */
    @POST("stream/voiceFoward")
    Observable<BaseResponse<Object>> forwardVoice(@Body MultipartBody file);

    /**
     * Posts to the same stream/start path as startLiveStream but with a WarnLiveRequest body. Both
     * return a VideoResponse, so only the body type tells the two calls apart.
     */
    @POST("stream/start")
    Observable<BaseResponse<VideoResponse>> startWarnStream(@Body WarnLiveRequest request);

    /**
     * The id is substituted into the {id} segment and percent-encoded, e.g. "42" gives
     * contact/getInformation/42.
     */
    @GET("contact/getInformation/{id}")
    Observable<BaseResponse<PersonInfo>> getContactInfo(@Path("id") String id);

    @POST("user/updateUser")
    Observable<BaseResponse<Object>> updateUser(@Body UpdateUserRequest request);

    @GET("complaint/query")
    Observable<BaseResponse<List<FeedbackInfo>>> queryComplaints();

    /**
     * Changes the password through a ChangePwdRequest body posted to a contact-module path.
     */
    @POST("contact/updateUserPassword")
    Observable<BaseResponse<Object>> changePassword(@Body ChangePwdRequest request);

    /**
     * Posts a QuestionRequest, and queryComplaints reads entries back as FeedbackInfo.
     */
    @POST("complaint/add")
    Observable<BaseResponse<Object>> submitComplaint(@Body QuestionRequest request);

    /**
     * The os argument is sent under the key iosOrAndroid, and version under version.
     */
    @GET("upgrade/application/getHqxService")
    Observable<BaseResponse<ServiceInfo>> getServiceInfo(
            @Query("version") String version,
            @Query("iosOrAndroid") String os
    );

    /**
     * A PUT with a body is declared through HTTP with an explicit method and path.
     */
    @HTTP(hasBody = true, method = "PUT", path = "textMessage/pressRead")
    Observable<BaseResponse<Object>> markMessageRead(@Body ReadSendRequest request);

    /**
     * The NewsSendRequest type posted here is also the payload type returned by
     * getTextMessageDetail.
     */
    @POST("textMessage/addTextMessage")
    Observable<BaseResponse<Object>> sendTextMessage(@Body NewsSendRequest request);

    /**
     * Shares textMessage/queryPage with querySentMessages. This variant sends readStatus and the
     * receiveTimeStart/receiveTimeEnd range, and null filters are dropped from the URL.
     */
    @GET("textMessage/queryPage")
    Observable<BaseResponse<NewsListResponse>> queryReceiveMessages(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("pushReceive") String pushReceive,
            @Query("readStatus") String readStatus,
            @Query("receiveTimeStart") String receiveTimeStart,
            @Query("receiveTimeEnd") String receiveTimeEnd,
            @Query("shipId") String shipId
    );

    /**
     * Same path as queryReceiveMessages, but here the filters are sendStatus and the
     * sendTimeStart/sendTimeEnd range. Both variants also send pushReceive and shipId.
     */
    @GET("textMessage/queryPage")
    Observable<BaseResponse<NewsListResponse>> querySentMessages(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("pushReceive") String pushReceive,
            @Query("sendStatus") String sendStatus,
            @Query("sendTimeStart") String sendTimeStart,
            @Query("sendTimeEnd") String sendTimeEnd,
            @Query("shipId") String shipId
    );

    /**
     * The detail comes back typed as NewsSendRequest, the same class used as the body of
     * sendTextMessage.
     */
    @GET("textMessage/detailTextMessage/{id}")
    Observable<BaseResponse<NewsSendRequest>> getTextMessageDetail(@Path("id") String messageId);

    /**
     * Uses an HTTP DELETE with the message id in the path, and no body is sent.
     */
    @DELETE("textMessage/deleteTextMessage/{id}")
    Observable<BaseResponse<Object>> deleteTextMessage(@Path("id") String messageId);

    /**
     * The code is fixed inside the relative URL, so this call takes no argument. It yields the
     * same request as getShipPoints("tenantCatShip").
     */
    @GET("common/dict/getByCode?code=tenantCatShip")
    Observable<BaseResponse<List<ShipPointResponse>>> getTenantShips();

    /**
     * Unlike the apply, copy and approval lists, this one has no processType parameter. Null
     * filters are left out of the URL, while pageNo and pageSize are always sent.
     */
    @GET("process/todo")
    Observable<BaseResponse<TixiTodoResponse>> getTodoProcesses(
            @Query("processDefinitionName") String processDefinitionName,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("project") String project,
            @Query("groupId") String groupId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    /**
     * Takes the same eight parameters in the same order as getCopyProcesses and
     * getApprovalProcesses; only the path and the reply type differ.
     */
    @GET("process/apply")
    Observable<BaseResponse<TixiSendResponse>> getApplyList(
            @Query("processDefinitionName") String processDefinitionName,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("project") String project,
            @Query("groupId") String groupId,
            @Query("processType") String processType,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    /**
     * Paged and filtered like getApplyList, but the reply is a TixiCopyResponse.
     */
    @GET("process/copy")
    Observable<BaseResponse<TixiCopyResponse>> getCopyProcesses(
            @Query("processDefinitionName") String processDefinitionName,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("project") String project,
            @Query("groupId") String groupId,
            @Query("processType") String processType,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    @GET("process/myApproval")
    Observable<BaseResponse<TixiEndResponse>> getApprovalProcesses(
            @Query("processDefinitionName") String processDefinitionName,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("project") String project,
            @Query("groupId") String groupId,
            @Query("processType") String processType,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    /**
     * Returns an ArrayList rather than a List, as do getGroupProcesses and getMostUsedProcesses.
     */
    @GET("group/root")
    Observable<BaseResponse<ArrayList<TixiRootResponse>>> getRootGroups();

    /**
     * Both filters are query parameters and are omitted when null. getMostUsedProcesses takes the
     * same pair.
     */
    @GET("list/group")
    Observable<BaseResponse<ArrayList<TixiMyProcessResponse>>> getGroupProcesses(
            @Query("name") String name,
            @Query("project") String project
    );

    @GET("list/most")
    Observable<BaseResponse<ArrayList<TixiCommonProcessResponse>>> getMostUsedProcesses(
            @Query("name") String name,
            @Query("project") String project
    );

    @GET("user/getMyWarnInfo")
    Observable<BaseResponse<List<WarnPermissionInfo>>> getWarnPermissions();

    /**
     * The dictionary code is chosen by the caller, while getTenantShips is this call with the code
     * fixed.
     */
    @GET("common/dict/getByCode")
    Observable<BaseResponse<List<ShipPointResponse>>> getShipPoints(@Query("code") String code);

    @GET("shipExt/queryList")
    Observable<BaseResponse<List<ShipResponse>>> getShips();

    /**
     * shipId and installationPointType are both query filters, and either is omitted from the URL
     * when null.
     */
    @GET("camera/getByList")
    Observable<BaseResponse<List<CameraInfo>>> getCameras(
            @Query("shipId") String shipId,
            @Query("installationPointType") String installationPointType
    );

    @GET("camera/getTenantShipTree")
    Observable<BaseResponse<List<ShipTreeResponse>>> getShipTree(@Query("tenantId") String tenantId);

    /**
     * Same stream/start path as startWarnStream, but the body is a LiveRequest.
     */
    @POST("stream/start")
    Observable<BaseResponse<VideoResponse>> startLiveStream(@Body LiveRequest request);

    @GET("product/getList")
    Observable<BaseResponse<List<ProductInfo>>> getProducts();

    /**
     * Sends only the user name as a query parameter of a GET; no image data travels in this
     * request. The payload comes back as a String.
     */
    @GET("user/addHeadImageByUserName")
    Observable<BaseResponse<String>> uploadHeadImage(@Query("userName") String userName);

    /**
     * The current version fills the {version} path segment, e.g. "1.2.0" gives
     * 1.2.0/service/getLastVersion. appChannel and appCode go in the query.
     */
    @GET("{version}/service/getLastVersion")
    Observable<BaseResponse<UpgradeResponse>> getLastVersion(
            @Path("version") String currentVersion,
            @Query("appChannel") String appChannel,
            @Query("appCode") String appCode
    );

    /**
     * SMS module: sends an SMS to a contact from inside the app.
     */
    @POST("sms/sendSms")
    Observable<BaseResponse<SendSmsResponse>> sendSms(@Body SendSmsRequest request);

    /**
     * Sends again the SMS with the server's message id.
     */
    @GET("sms/resendSms")
    Observable<BaseResponse<SendSmsResponse>> resendSms(@Query("messageId") String messageId);

    /**
     * The contact with that phone number; a null result when the number is unknown.
     */
    @GET("sms/querySmsContact")
    Observable<BaseResponse<SearchSmsInfo>> querySmsContact(@Query("phone") String phone);

    /**
     * Takes the same phone query parameter as querySmsContact and returns the same SearchSmsInfo
     * type, but calls sms/addSmsContact.
     */
    @GET("sms/addSmsContact")
    Observable<BaseResponse<SearchSmsInfo>> addSmsContact(@Query("phone") String phone);
    /**
     * Contacts module: the organisation tree, external contacts and their requests.
     */
    @GET("contact/currentOrg")
    Observable<BaseResponse<OrgInfo>> getCurrentOrg();

    /**
     * The department is chosen by its departId query parameter, while getCurrentOrg needs no
     * argument.
     */
    @GET("contact/department")
    Observable<BaseResponse<OrgResponse>> getDepartment(@Query("departId") String departId);

    /**
     * The keyword is sent under the key keyWord with that capitalisation; search uses the same
     * key.
     */
    @GET("contact/searchOrgUser")
    Observable<BaseResponse<SearchGroupContactInfo>> searchOrgContact(@Query("keyWord") String keyWord);

    /**
     * Page number and size are Strings here, unlike the int paging arguments of getWarnings and
     * the message queries.
     */
    @GET("contact/outContacts")
    Observable<BaseResponse<OutResponse>> getOutContacts(@Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /**
     * Looks up by phone and returns the same OutResponse type as the paged list.
     */
    @GET("contact/searchOutContact")
    Observable<BaseResponse<OutResponse>> searchOutContact(@Query("phone") String phone);

    @POST("contact/addOutContact")
    Observable<BaseResponse<Object>> addOutContact(@Body AddReasonRequest request);

    @GET("contact/newContacts")
    Observable<BaseResponse<NewContactResponse>> getNewContacts();

    /**
     * The request id goes as the id query parameter of a GET.
     */
    @GET("contact/agree")
    Observable<BaseResponse<Object>> agreeContact(@Query("id") String id);

    @GET("contact/readAsk")
    Observable<BaseResponse<Object>> readContactAsks();

    /**
     * A chat message (SendMsgController, form-urlencoded); the answer carries its id.
     */
    @FormUrlEncoded
    @POST("chat/send")
    Observable<BaseResponse<ResultBody>> sendChatMessage(@Field("chatType") String chatType, @Field("sender") String sender,
                                                         @Field("receiver") String receiver, @Field("groupId") String groupId,
                                                         @Field("action") String action, @Field("content") String content);

    @FormUrlEncoded
    @POST("chat/resend")
    Observable<BaseResponse<ResendResponse>> resendChatMessage(@Field("messageId") String messageId);

    /**
     * The group id fills the {id} segment. createGroup and updateGroup return the same
     * CreateGroupResponses type.
     */
    @GET("group/getGroupInfo/{id}")
    Observable<BaseResponse<CreateGroupResponses>> getGroupInfo(@Path("id") String id);

    /**
     * Groups: members (the owner first), create, add and remove members, rename or new avatar,
     * quit, and the do-not-disturb flag of a conversation.
     */
    @GET("group/members/{id}")
    Observable<BaseResponse<List<OrgInfo>>> getGroupMembers(@Path("id") String groupId);

    @POST("group/create")
    Observable<BaseResponse<CreateGroupResponses>> createGroup(@Body CreateGroupRequest request);

    /**
     * addGroupMember and deleteGroupMember post the same GroupMemberRequest body type to different
     * paths.
     */
    @POST("group/addMember")
    Observable<BaseResponse<Object>> addGroupMember(@Body GroupMemberRequest request);

    @POST("group/deleteMember")
    Observable<BaseResponse<Object>> deleteGroupMember(@Body GroupMemberRequest request);

    @POST("group/update")
    Observable<BaseResponse<CreateGroupResponses>> updateGroup(@Body UpdateGroupInfoRequest request);

    /**
     * Leaves the group with a GET whose group id is in the path, and no body is sent.
     */
    @GET("group/quit/{id}")
    Observable<BaseResponse<Object>> quitGroup(@Path("id") String groupId);

    @POST("conversation/disturb")
    Observable<BaseResponse<Object>> setDisturb(@Body DisturbRequest request);

    /**
     * Search: the first contacts and groups of a keyword, then more of each by page.
     */
    @GET("search/all")
    Observable<BaseResponse<SearchResponse>> search(@Query("keyWord") String keyWord);

    /**
     * Both paging search calls take a SearchMoreRequest body; they differ in path and in reply
     * type.
     */
    @POST("search/moreContact")
    Observable<BaseResponse<SearchGroupContactInfo>> searchMoreContacts(@Body SearchMoreRequest request);

    @POST("search/moreGroup")
    Observable<BaseResponse<SearchMoreGroupResponse>> searchMoreGroups(@Body SearchMoreRequest request);
}
