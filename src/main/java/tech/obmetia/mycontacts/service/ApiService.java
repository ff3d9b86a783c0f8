/*
 * Declares the Retrofit HTTP endpoints the app uses for contact lookup and backup, user
 * registration and lookup, presence, messaging, and call signalling (offer, answer, ICE
 * candidates, TURN servers). Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Relative paths resolve against the base URL of the Retrofit instance
 * that creates this interface. Contact endpoints carry a token header, while the user and message
 * endpoints put everything in the request body.
 */
package tech.obmetia.mycontacts.service;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tech.obmetia.mycontacts.dto.GetContactResponseDto;
import tech.obmetia.mycontacts.dto.StoreContactsRequestDto;
import tech.obmetia.mycontacts.dto.StoreContactsResponseDto;
import tech.obmetia.mycontacts.dto.createUser.LoginRequestDto;
import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;
import tech.obmetia.mycontacts.dto.getUsers.GetUsersResponseDto;
import tech.obmetia.mycontacts.dto.openChat.checkUser.CheckUserRequestDto;
import tech.obmetia.mycontacts.dto.openChat.checkUser.CheckUserResponseDto;
import tech.obmetia.mycontacts.dto.openChat.history.HistoryRequestDto;
import tech.obmetia.mycontacts.dto.openChat.history.HistoryResponseDto;
import tech.obmetia.mycontacts.dto.openChat.online.OnlineRequestDto;
import tech.obmetia.mycontacts.dto.openChat.online.OnlineResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendAns.SendAnsRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendAns.SendAnsResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendCall.SendCallRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendCall.SendCallResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendCandi.SendIceCandidateRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendCandi.SendIceCandidateResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendMessage.SendMessageRequestDto;
import tech.obmetia.mycontacts.dto.openChat.sendMessage.SendMessageResponseDto;
import tech.obmetia.mycontacts.dto.openChat.sendNotification.SendNotificationRequestDto;
import tech.obmetia.mycontacts.dto.openChat.turnServer.TurnServerResponseDto;
import tech.obmetia.mycontacts.dto.storeToken.StoreTokenRequestDto;
import tech.obmetia.mycontacts.dto.storeToken.StoreTokenResponseDto;

public interface ApiService {
    @GET
    Call<GetContactResponseDto> getContact(@Header("auth") String auth, @Url String code);

    /**
     * The three arguments become number=, name= and country= query parameters, and Retrofit leaves
     * out any that are null.
     */
    @GET("getInfoByNumber/")
    Call<GetContactResponseDto> getContactByNumber(@Header("auth") String auth, @Query("number") String number, @Query("name") String name, @Query("country") String country);

    /**
     * storeContacts, insertContacts and backupContacts all send the same request DTO to different
     * paths.
     */
    @POST("save.php")
    Call<StoreContactsResponseDto> storeContacts(@Header("Authorization") String appToken, @Body StoreContactsRequestDto requestDto);

    /**
     * Returns the raw ResponseBody, so the caller reads and parses the reply itself.
     */
    @POST("insert")
    Call<ResponseBody> insertContacts(@Header("Authorization") String appToken, @Body StoreContactsRequestDto requestDto);

    @POST("backupData")
    Call<StoreContactsResponseDto> backupContacts(@Header("Authorization") String appToken, @Body StoreContactsRequestDto requestDto);

    @PUT
    Call<TurnServerResponseDto> getTurnServers(@Header("Authorization") String appToken, @Url String url);

    @POST("users/createUser")
    Call<LoginResponseDto> createUser(@Body LoginRequestDto requestDto);

    /**
     * Token and number travel as query parameters on a GET, not in a body.
     */
    @GET("setUserTokenAndNumber")
    Call<ResponseBody> setUserTokenAndNumber(@Query("token") String token, @Query("number")String number);

    @POST("users/checkUser")
    Call<CheckUserResponseDto> checkUser(@Body CheckUserRequestDto requestDto);

    /**
     * The body is a JSON array of strings, and the reply is one DTO per returned user.
     */
    @POST("users/getUsers")
    Call<List<GetUsersResponseDto>> getUsers(@Body List<String> list);

    @POST("users/sendOnline")
    Call<OnlineResponseDto> online(@Body OnlineRequestDto requestDto);

    /**
     * Online and offline share request and response types and differ only in path.
     */
    @POST("users/sendOffline")
    Call<OnlineResponseDto> offline(@Body OnlineRequestDto requestDto);

    /**
     * Reuses the checkUser response type for its reply.
     */
    @POST("users/sendNotification")
    Call<CheckUserResponseDto> sendNotification(@Body SendNotificationRequestDto requestDto);

    @POST("msg/sendMsg")
    Call<SendMessageResponseDto> sendMsg(@Body SendMessageRequestDto requestDto);

    @POST("msg/history")
    Call<List<HistoryResponseDto>> history(@Body HistoryRequestDto historyRequestDto);

    @POST("storeToken")
    Call<StoreTokenResponseDto> storeToken(@Body StoreTokenRequestDto requestDto);

    /**
     * sendCall, sendAns and sendCandi carry the offer, answer and ICE candidates for a call.
     */
    @POST("msg/webCall")
    Call<SendCallResponseDto> sendCall(@Body SendCallRequestDto requestDto);

    @POST("msg/sendAns")
    Call<SendAnsResponseDto> sendAns(@Body SendAnsRequestDto requestDto);

    @POST("msg/sendCandi")
    Call<SendIceCandidateResponseDto> sendCandi(@Body SendIceCandidateRequestDto requestDto);

}
