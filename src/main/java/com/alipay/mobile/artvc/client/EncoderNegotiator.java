/*
 * Negotiates which video codec each published stream should encode with, by intersecting the codec
 * list the room sends with what the local encoder factory supports. Room codecs arrive through
 * onCodecParam and are kept in room order, so index 0 is the preferred choice. Streams obtain a
 * codec from requestVideoCodec, and their actual codec is confirmed later through
 * updateStreamCodec, which records it in streamCodecMap and keeps av1Counter in step. Whenever AV1
 * use exceeds av1CounterMax, or AV1 encoding is turned off, one AV1 stream at a time is moved to
 * another codec through the listener. Public entry points other than putCodecOffer and
 * setPrefCodec expect to run on the handlerWrapper thread and do nothing when the experiment is
 * disabled.
 */
package com.alipay.mobile.artvc.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.Av1StrategyExperiment;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utils.FrequencyPerTimeLimiter;
import com.alipay.mobile.artvc.utils.ToolSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xwebrtc.DefaultVideoEncoderFactory;
import org.xwebrtc.VideoCodecInfo;

/**
 * 根据房间下发的codec列表与本地编码能力协商各推流使用的编码器,
 * 并按 Av1StrategyExperiment.maxEncodeInstances 限制AV1编码实例数
 */
public class EncoderNegotiator
{
    private final String TAG = "EncoderNegotiator";

    /**
     * Pairs the codec a stream last reported with its video source, so that AV1 demotion can treat
     * screen sharing separately from other sources.
     */
    public static class StreamInfo
    {
        public VideoCodecInfoExtend       videoCodecInfo;
        public PublishVideoSource publishVideoSource;

        public StreamInfo(VideoCodecInfoExtend videoCodecInfo, PublishVideoSource publishVideoSource)
        {
            this.videoCodecInfo = videoCodecInfo;
            this.publishVideoSource = publishVideoSource;
        }
    }

    public static final String AV1CodecName = "AV1";
    private static final String H264CodecName = "H264";
    public static final boolean MOCK_DEFAULT = true;

    @NonNull
    private ArrayList<VideoCodecInfoExtend> roomCodecInfoList = new ArrayList<>();
    /**
     * Keyed by stream id, and written only by updateStreamCodec, so it holds codecs that streams
     * have confirmed rather than codecs that were merely offered to them.
     */
    private final HashMap<String,StreamInfo> streamCodecMap = new HashMap<>();

    @NonNull
    private DefaultVideoEncoderFactory defaultVideoEncoderFactory;

    @NonNull
    private EncoderDecoderManagerListener listener;
    private HandlerWrapper handlerWrapper;

    // av1 计数和所有AV1编码实例数上限
    private final Av1StrategyExperiment experiment = ConfigManager.getInstance().getAv1StrategyExperiment();
    /**
     * Number of entries in streamCodecMap whose codec is AV1. It is raised and lowered only in
     * updateStreamCodec and removeStream, and reset in cleanPreferCodecInner; requestAv1ImplPermit
     * reads it but never changes it.
     */
    private int av1Counter = 0;
    /**
     * Reloaded from experiment.maxEncodeInstances by updateConfig, and forced to 0 by
     * onRecvRemoteDegradeAv1Request until the next updateConfig or clear.
     */
    private int av1CounterMax = 0;

    // 情况恶劣时防止频繁切换av1
    private FrequencyPerTimeLimiter frequencyPerTimeLimiter = new FrequencyPerTimeLimiter(14,6000);

    public EncoderNegotiator(@NonNull DefaultVideoEncoderFactory defaultVideoEncoderFactory, @NonNull EncoderDecoderManagerListener listener, HandlerWrapper handlerWrapper)
    {
        this.defaultVideoEncoderFactory = defaultVideoEncoderFactory;
        this.handlerWrapper = handlerWrapper;
        this.listener = listener;

        // Loads av1CounterMax and clears any encoder preference, so a new instance starts with a
        // zero count and the configured limit.
        cleanPreferCodecInner();
    }

    private void addDebugMsg(String msg)
    {
        Log.W("debug",TAG+":"+msg);
    }

    private void cleanPreferCodecInner()
    {
        // Resetting the count together with reloading the limit also undoes a zero limit set by a
        // remote degrade request.
        av1Counter = 0;
        updateConfig();
        // 清除偏好编码器
        PeerConnectionClient.post(new Runnable() {
            @Override
            public void run() {
                defaultVideoEncoderFactory.setPreferenceCodec(null);
            }
        } );
        ToolSet.assertTrue(Av1Strategy.getInstance().isInited(),"Av1Strategy inited == false");
    }

    private VideoCodecInfoExtend createVideoCodecInfoWithJSON(JSONObject json)
    {
        String codecName = json.getString("codec");
        JSONObject paramObj = json.getJSONObject("parameters");
        // A mode of 0 makes the codec allowed over TCP; any other mode disallows it.
        boolean tcpAllow = json.getIntValue("mode") == 0;
        Map<String,String> params = JSON.toJavaObject(paramObj,Map.class);
        return new VideoCodecInfoExtend(codecName,params,tcpAllow);
    }

    private VideoCodecInfoExtend[] createVideoCodecInfoWithJSONArray(JSONArray jsonArr)
    {
        VideoCodecInfoExtend[] vCodecInfoArr = new VideoCodecInfoExtend[jsonArr.size()];
        for(int i = 0; i < jsonArr.size(); i++)
        {
            JSONObject itemJo = jsonArr.getJSONObject(i);
            vCodecInfoArr[i] = createVideoCodecInfoWithJSON(itemJo);
        }
        return vCodecInfoArr;
    }

    /** 返回本地支持的第一个H264 */
    private VideoCodecInfoExtend getLocalH264CodecInfo()
    {
        VideoCodecInfoExtend[] localCodecs = getSupportedCodecsFromFactory();
        for(VideoCodecInfoExtend v1 : localCodecs)
        {
            if(H264CodecName.equals(v1.name))
            {
                return v1;
            }
        }
        Log.E(TAG,"no H264 supported");
        return null;
    }

    private VideoCodecInfoExtend[] getSupportedCodecsFromFactory()
    {
        Log.D(TAG,"defaultVideoEncoderFactory get support");
        // Queries the factory again on every call, so the result reflects the encoders that are
        // available at that moment.
        return VideoCodecInfoExtend.makeList(defaultVideoEncoderFactory.getSupportedCodecsWithoutPrefer(),true);
    }

    private boolean isAv1CounterLimitReached()
    {
        // Uses >= to ask whether one more AV1 stream would go past the limit; for example, with a
        // count of 2 and a max of 2 this is true, while isAv1CounterOverstepped is false.
        boolean res = av1Counter >= av1CounterMax;
        Log.D(TAG,"isAv1CounterOverstepped "+av1Counter+" "+res);
        // A room that offers only AV1 leaves no alternative codec, so the limit is ignored in that
        // case.
        if(roomCodecInfoList.size()==1&&AV1CodecName.equals(roomCodecInfoList.get(0).name))
        {
            Log.D(TAG,"room codec size == 1, no limit");
            return false;
        }
        return res;
    }

    private boolean isAv1CounterOverstepped()
    {
        // Uses a strict > because the stream that pushed the count past the limit is already
        // recorded; with a count of 3 and a max of 2 this returns true and one AV1 stream gets
        // demoted.
        boolean retVal = av1Counter > av1CounterMax;
        Log.D(TAG,"isAv1CounterOverstepped "+av1Counter+" "+retVal);
        if(roomCodecInfoList.size()==1&&AV1CodecName.equals(roomCodecInfoList.get(0).name))
        {
            Log.D(TAG,"room codec size == 1, no limit");
            return false;
        }
        return retVal;
    }

    private boolean isH264AgtB(VideoCodecInfoExtend a,VideoCodecInfoExtend b)
    {
        if(a == null||b==null)
        {
            return false;
        }
        if(!isH264ProfileEqual(a,b))
        {
            return false;
        }
        String aStr = a.params.get("profile-level-id");
        String bStr = b.params.get("profile-level-id");
        ToolSet.assertTrue(aStr!=null&&aStr.length() == 6&&bStr!=null&&bStr.length()==6,"isH264AgtB fail,aStr="+aStr+",bStr="+bStr);
        // Compares the fifth character of the six-character profile-level-id, the high hex digit
        // of the level byte; for example "640c34" against "640c2a" gives "3" > "2", which is true.
        // Because only one digit is compared, levels 1e and 1f count as equal.
        boolean retVal = aStr.substring(4,5).compareTo(bStr.substring(4,5)) > 0;
        Log.D(TAG,"isH264AgtB "+a+" "+b +" "+retVal);
        return retVal;
    }

    private boolean isH264ProfileEqual(VideoCodecInfoExtend a,VideoCodecInfoExtend b)
    {
        if(a == null||b==null)
        {
            return false;
        }
        String aStr = a.params.get("profile-level-id");
        String bStr = b.params.get("profile-level-id");
        ToolSet.assertTrue(aStr!=null&&aStr.length() == 6&&bStr!=null&&bStr.length()==6,
            "isH264ProfileEqual fail,aStr="+aStr+",bStr="+bStr);
        // The first three characters cover the profile byte and the high digit of the constraint
        // byte; when they differ the two H264 variants are treated as incompatible.
        if(!aStr.substring(0,3).equals(bStr.substring(0,3)))
        {
            Log.E(TAG,"profile not equal");
            addDebugMsg("profile not equal");
            return false;
        }
        Log.D(TAG,"isH264ProfileEqual "+a+" "+b);
        return true;
    }

    /** 是否本地可编码 */
    private VideoCodecInfoExtend isLocalDecodeable(VideoCodecInfoExtend info)
    {
        VideoCodecInfoExtend[] supportedCodecs = getSupportedCodecsFromFactory();
        VideoCodecInfoExtend aim = null;
        for(VideoCodecInfoExtend codec : supportedCodecs)
        {
            if(codec.name.equals(info.name))
            {
                aim = codec;
                break;
            }
        }
        if(aim==null)
        {
            Log.E(TAG,"isLocalDecodeable false");
            addDebugMsg("isLocalDecodeable false");
            return null;
        }

        if(H264CodecName.equals(aim.name))
        {
            if(!isH264ProfileEqual(info,aim)||isH264AgtB(info,aim))
            {
                Log.E(TAG,"h264 profile/level invalid");
                addDebugMsg("h264 profile/level invalid");
                return null;
            }
        }
        return aim;
    }

    /** 房间codec列表中是否有同名codec */
    private VideoCodecInfoExtend isRemoteDecodeable(VideoCodecInfoExtend codec)
    {
        Log.D(TAG,"isRemoteDecodeable "+codec);
        VideoCodecInfoExtend aim = null;
        for(VideoCodecInfoExtend c : roomCodecInfoList)
        {
            if(c.name.equals(codec.name))
            {
                aim = c;
                break;
            }
        }
        if(aim==null)
        {
            Log.E(TAG,"isRemoteDecodeable false");
            addDebugMsg("isRemoteDecodeable false");
            return null;
        }
        return aim;
    }

    private void needCancelAv1()
    {
        Log.D(TAG,"needCancelAv1");
        // 降级av1超过频率限制时不再降级
        boolean needFuse = frequencyPerTimeLimiter.onEventHappen();
        ToolSet.assertTrue(!needFuse,"EncoderNegotiator.needCancelAv1 fused");
        if(needFuse)
        {
            return;
        }

        // With screen sharing favoured for AV1, a non-screen AV1 stream is demoted first; screen
        // streams are demoted only when no other AV1 stream exists.
        if(experiment.forceAv1ForScreencast)
        {
            for(Map.Entry<String,StreamInfo> kv : streamCodecMap.entrySet())
            {
                if(kv.getValue().publishVideoSource != PublishVideoSource.VIDEO_SOURCE_SCREEN&&AV1CodecName.equals(kv.getValue().videoCodecInfo.name))
                {
                    needUpdateCodec(kv.getKey(),null,false);
                    return;
                }
            }
        }

        // 找到的首个av1重新选择codec
        for(Map.Entry<String,StreamInfo> kv : streamCodecMap.entrySet())
        {
            if(AV1CodecName.equals(kv.getValue().videoCodecInfo.name))
            {
                needUpdateCodec(kv.getKey(),null,false);
                return;
            }
        }
    }

    private void needUpdateCodec(@NonNull String streamId,VideoCodecInfoExtend aim,boolean isRoomResp)
    {
        Log.I(TAG,"needUpdateCodec streamId="+streamId+" info="+aim);
        if(aim!=null)
        {
            onNeedCodecUpdate(streamId,aim,isRoomResp);
            return;
        }
        if(roomCodecInfoList.size()==0)
        {
            Log.E(TAG,"roomCodecs available is empty");
            return;
        }
        // 未指定时取房间首选codec;首选为AV1但不可用或数量已满时,改用第二个
        aim = roomCodecInfoList.get(0);
        // For example, with a room list of [AV1, H264], a count of 1 and a max of 1, the limit is
        // reached, so H264 is chosen. After a remote degrade sets the max to 0, this branch always
        // picks the second entry.
        if (AV1CodecName.equals(aim.name)&&roomCodecInfoList.size()>=2&&(!Av1Strategy.getInstance().isAv1EncodeEnabled()||isAv1CounterLimitReached()))
        {
            Log.D(TAG, "av1 reduced");
            aim = roomCodecInfoList.get(1);
        }
        onNeedCodecUpdate(streamId,aim,isRoomResp);
    }

    private void onNeedCodecUpdate(String streamId,@NonNull VideoCodecInfoExtend info,boolean isRoomResp)
    {
        Log.I(TAG,"onNeedCodecUpdate info="+info+" isRoomResp="+isRoomResp);
        listener.onNeedCodecUpdate(streamId,info,isRoomResp);
    }

    private VideoCodecInfoExtend requestAv1ImplPermit(PublishVideoSource videoSource, @Nullable String streamId)
    {
        Log.D(TAG,"requestAv1ImplPermit videoSource="+videoSource+" streamId="+streamId);

        // 该流已使用av1则直接返回
        VideoCodecInfoExtend lastGrantedCodec;
        // When a stream already runs AV1 it keeps its grant without being counted again, so a
        // repeated request cannot be refused by the limit it is already part of.
        lastGrantedCodec = streamCodecMap.get(streamId)!=null?streamCodecMap.get(streamId).videoCodecInfo:null;
        if(lastGrantedCodec!=null&&AV1CodecName.equals(lastGrantedCodec.name))
        {
            Log.D(TAG,"permit has been granted");
            return lastGrantedCodec;
        }

        if(roomCodecInfoList.size()==0)
        {
            Log.W(TAG,"requestAv1ImplPermit roomCodecList is empty");
            return null;
        }

        VideoCodecInfoExtend aim = null;
        for(VideoCodecInfoExtend codec: roomCodecInfoList)
        {
            if(AV1CodecName.equals(codec.name))
            {
                aim = codec;
                break;
            }
        }

        // 房间不支持Av1
        if(aim==null)
        {
            Log.D(TAG,"no av1 codec supported");
            return null;
        }

        // 房间仅支持Av1时只能授权
        if(roomCodecInfoList.size()==1)
        {
            Log.D(TAG,"have to granted av1 access authority");
            return aim;
        }
        if(!Av1Strategy.getInstance().isAv1EncodeEnabled())
        {
            Log.I(TAG,"av1Strategy refused");
            return null;
        }
        // Granting a permit does not raise the count; the count rises only when the stream later
        // reports AV1 through updateStreamCodec.
        if(av1Counter<av1CounterMax)
        {
            Log.D(TAG,"grant av1 access authority, counter = "+ av1Counter);
            return aim;
        }
        // forceAv1ForScreencast开启时屏幕共享可超出计数获得授权
        if(experiment.forceAv1ForScreencast&&videoSource == PublishVideoSource.VIDEO_SOURCE_SCREEN && av1CounterMax!=0)
        {
            Log.D(TAG,"screen, grant av1 access authority, counter = "+ av1Counter);
            return aim;
        }
        //无权限
        Log.D(TAG,"av1 access denied with counter="+ av1Counter);
        return null;
    }

    private void updateRoomCodecsFrom(VideoCodecInfoExtend[] codecs)
    {
        Log.D(TAG,"updateRoomCodecsFrom");
        // Rebuilds the list in the room's order, dropping codecs the local encoder cannot produce,
        // so the room's first supported codec ends up at index 0.
        roomCodecInfoList.clear();
        for(VideoCodecInfoExtend v1 : codecs)
        {
            if(isLocalDecodeable(v1)!=null)
            {
                roomCodecInfoList.add(v1);
            }
            else
            {
                Log.W(TAG, "codec info unsupported:" + v1);
                addDebugMsg("codec info unsupported:" + v1);
            }
        }
    }

    public void clear()
    {
        Log.D(TAG,"clear");
        if(!experiment.enable)
        {
            return;
        }
        ToolSet.checkOnHandlerThread(handlerWrapper);
        // Forgets every stream and, through cleanPreferCodecInner, resets the AV1 count and
        // reloads the limit.
        streamCodecMap.clear();
        cleanPreferCodecInner();
    }

    public void onAv1StrategyChangedTo()
    {
        // The new strategy state decides the target: the first AV1 room codec when AV1 encoding is
        // enabled, otherwise the first non-AV1 room codec in room order.
        boolean aim = Av1Strategy.getInstance().isAv1EncodeEnabled();
        Log.D(TAG,"onAv1StrategyChangedTo "+aim);
        if(!experiment.enable)
        {
            Log.W(TAG,"enableEncoderNegotiator false");
            return;
        }
        ToolSet.checkOnHandlerThread(handlerWrapper);
        VideoCodecInfoExtend toInfo = null;

        for(VideoCodecInfoExtend codec :  roomCodecInfoList)
        {
            if(AV1CodecName.equals(codec.name)==aim)
            {
                toInfo = codec;
                break;
            }
        }
        Log.D(TAG,"toInfo="+toInfo);

        if(toInfo == null)
        {
            Log.W(TAG,"no aim codec available ,do not change");
            return;
        }
        if(!aim)
        {
            // A null stream id is passed here instead of updating streams one by one.
            onNeedCodecUpdate(null,toInfo,false);
        }
        else
        {
            int availableAv1Num = 0;
            // 统计已使用的av1数目
            for(Map.Entry<String,StreamInfo> kv :  streamCodecMap.entrySet())
            {
                if(experiment.forceAv1ForScreencast&&kv.getValue().publishVideoSource == PublishVideoSource.VIDEO_SOURCE_SCREEN)
                {
                    availableAv1Num++;
                    Log.D(TAG,"screen enable av1");
                    needUpdateCodec(kv.getKey(),toInfo,false);
                }
                else if(AV1CodecName.equals(kv.getValue().videoCodecInfo.name))
                {
                    Log.D(TAG,kv.getValue().publishVideoSource+" is av1");
                    availableAv1Num++;
                }
            }
            // 在上限内将其余流切到av1
            for(Map.Entry<String,StreamInfo> kv :  streamCodecMap.entrySet())
            {
                if(availableAv1Num>=av1CounterMax)
                {
                    break;
                }
                if((!experiment.forceAv1ForScreencast||(kv.getValue().publishVideoSource != PublishVideoSource.VIDEO_SOURCE_SCREEN))
                    &&!AV1CodecName.equals(kv.getValue().videoCodecInfo.name))
                {
                    availableAv1Num++;
                    Log.D(TAG,kv.getValue().publishVideoSource+" enable av1");
                    needUpdateCodec(kv.getKey(),toInfo,false);
                }
            }
        }
    }

    public void onCodecParam(JSONArray jsonArr,boolean isRoomResp) throws JSONException
    {
        Log.I(TAG,"onCodecParam isRoomResp="+isRoomResp+" jsonArr="+jsonArr);

        if(!experiment.enable)
        {
            Log.W(TAG,"enableEncoderNegotiator false");
            return;
        }

        ToolSet.checkOnHandlerThread(handlerWrapper);
        if(jsonArr == null||jsonArr.size()==0)
        {
            Log.E(TAG,"onCodecParam:arr empty");
            return;
        }
        // 以room的codec配置为准.
        VideoCodecInfoExtend[] codecs = createVideoCodecInfoWithJSONArray(jsonArr);
        // Filtering against local support happens before any choice is made, so the room's
        // preferred codec may be one the room listed second.
        updateRoomCodecsFrom(codecs);

        if(roomCodecInfoList.size()==0)
        {
            Log.W(TAG,"room codec size == 0");
            return;
        }

        // room响应时直接切到房间首选codec
        if(isRoomResp)
        {
            // A room response applies the room's first supported codec with a null stream id
            // instead of checking each stream.
            onNeedCodecUpdate(null, roomCodecInfoList.get(0), isRoomResp);
        }
        // 否则逐流检查当前codec是否仍被房间支持
        else
        {
            for(Map.Entry<String,StreamInfo> kv : streamCodecMap.entrySet())
            {
                VideoCodecInfoExtend info = kv.getValue().videoCodecInfo;
                VideoCodecInfoExtend remoteInfo = isRemoteDecodeable(info);
                if(remoteInfo == null)
                {
                    // The stream's current codec has left the room list, so a codec is chosen from
                    // the room's defaults.
                    needUpdateCodec(kv.getKey(),null,isRoomResp);
                }
                else if(H264CodecName.equals(remoteInfo.name)&&isH264AgtB(info,remoteInfo))
                {
                    needUpdateCodec(kv.getKey(),remoteInfo,isRoomResp);
                }
                else
                {
                    Log.D(TAG,"no need change, streamId="+kv.getKey()+" videoSource="+kv.getValue().publishVideoSource+" codec="+kv.getValue().videoCodecInfo);
                }
            }

            Log.I(TAG,"onCodecParam end");
        }
    }

    public void onRecvRemoteDegradeAv1Request(String msg)
    {
        Log.D(TAG,"onRecvRemoteDegradeAv1Request av1Counter="+av1Counter+" av1CounterMax="+av1CounterMax);

        if(!experiment.enable)
        {
            return;
        }

        ToolSet.checkOnHandlerThread(handlerWrapper);

        // 强制降级av1并置零防止再次生成av1
        av1CounterMax = 0;

        if(isAv1CounterOverstepped())
        {
            needCancelAv1();
        }
    }

    public JSONObject putCodecOffer(JSONObject jo)
    {
        Log.D(TAG,"putCodecOffer");
        // A null input gets a fresh object; otherwise the caller's object is filled in and
        // returned.
        if(jo == null)
        {
            jo = new JSONObject();
        }

        VideoCodecInfoExtend[] supportedCodecs = getSupportedCodecsFromFactory();
        JSONArray jsonArr = new JSONArray();
        for(VideoCodecInfoExtend v1: supportedCodecs)
        {
            // The offer lists the local encoder factory's codecs in factory order, but an AV1
            // entry is included only when AV1 decoding is enabled.
            ToolSet.assertTrue(Av1Strategy.getInstance().isInited(),"EncoderNegotiator Av1Strategy not inited");
            // av1解码不可用时不放入offer
            if(AV1CodecName.equals(v1.name)&&!Av1Strategy.getInstance().isAv1DecodeEnabled())
            {
                Log.I(TAG,"av1 dec disable, skip !");
                continue;
            }
            JSONObject itemJo = new JSONObject();
            itemJo.put("codec",v1.name);
            itemJo.put("parameters",JSON.toJSON(v1.params));
            jsonArr.add(itemJo);
        }
        jo.put("vCodecOffer",jsonArr);
        Log.I(TAG,"putCodecOffer:"+jsonArr);
        return jo;
    }

    public void removeStream(String streamId)
    {
        Log.D(TAG,"removeStream "+streamId);
        if(!experiment.enable)
        {
            return;
        }
        ToolSet.checkOnHandlerThread(handlerWrapper);

        StreamInfo info = streamCodecMap.get(streamId);

        if(info == null)
        {
            Log.D(TAG,"not contains "+streamId);
            return;
        }
        if(AV1CodecName.equals(info.videoCodecInfo.name))
        {
            // The count is lowered and the stream removed from the map before the overstep check,
            // so the demotion search picks only a stream that is still live.
            --av1Counter;
            ToolSet.assertTrue(av1Counter>=0,"av1Counter = "+av1Counter+" in removeStream");
            // Clamping keeps the count from going negative if execution continues after the
            // assertion.
            if(av1Counter<0)
            {
                av1Counter = 0;
            }
        }
        streamCodecMap.remove(streamId);

        if(isAv1CounterOverstepped())
        {
            needCancelAv1();
        }
    }

    /**
     * 为本地推流选择编码器:房间codec列表为空时用本地H264,
     * 否则按房间顺序选择,AV1需获得授权
     * */
    public VideoCodecInfoExtend requestVideoCodec(@NonNull PublishVideoSource videoSource, @Nullable String streamId)
    {
        Log.I(TAG,"requestVideoCodec source="+videoSource+" streamId="+streamId);

        if(!experiment.enable)
        {
            return null;
        }
        if(videoSource == PublishVideoSource.VIDEO_SOURCE_NULL)
        {
            return null;
        }

        ToolSet.checkOnHandlerThread(handlerWrapper);
        // Before any room list has arrived, the local H264 is used; the result is null when the
        // factory has no H264.
        if(roomCodecInfoList.size()==0)
        {
            Log.W(TAG,"requestVideoCodec roomCodecInfoList is empty, use H264");
            return getLocalH264CodecInfo();
        }

        // forceAv1ForScreencast开启时屏幕共享优先申请av1
        if(experiment.forceAv1ForScreencast&&videoSource == PublishVideoSource.VIDEO_SOURCE_SCREEN)
        {
            VideoCodecInfoExtend grantPermit = requestAv1ImplPermit(videoSource,streamId);
            if(grantPermit!=null)
            {
                return grantPermit;
            }
        }

        VideoCodecInfoExtend sel = null;
        // Scans in room order: the first non-AV1 entry is taken at once, while an AV1 entry is
        // taken only with a permit. For example, with a room list of [AV1, H264] and the count at
        // its max, AV1 is refused and H264 is returned.
        for(VideoCodecInfoExtend info : roomCodecInfoList)
        {
            if(!AV1CodecName.equals(info.name))
            {
                sel =  info;
                break;
            }
            VideoCodecInfoExtend grantPermit = requestAv1ImplPermit(videoSource,streamId);
            if(grantPermit!=null)
            {
                sel = grantPermit;
                break;
            }
        }
        Log.D(TAG,"find "+sel);
        return sel;
    }

    public void setPrefCodec(@NonNull VideoCodecInfoExtend info)
    {
        Log.D(TAG,"setPrefCodec "+info);
        if(!experiment.enable)
        {
            Log.W(TAG,"enableEncoderNegotiator false");
            return;
        }
        // The preference is set only for a codec the local encoder supports, with the same H264
        // profile and level rules as isLocalDecodeable; unlike the reset in cleanPreferCodecInner,
        // it is applied directly rather than posted.
        if(isLocalDecodeable(info)==null)
        {
            Log.W(TAG,"setPrefCodec fail, because codec not supported");
            addDebugMsg("setPrefCodec fail, because codec not supported");
            return;
        }

        defaultVideoEncoderFactory.setPreferenceCodec(info);
    }

    public void updateConfig()
    {
        Log.D(TAG,"updateConfig");
        // Because this is public, calling it also restores the configured limit after a remote
        // degrade request has set it to 0.
        av1CounterMax = experiment.maxEncodeInstances;
        Log.D(TAG,"av1CounterMax = "+av1CounterMax);
    }

    public void updateStreamCodec(@NonNull String streamId, @NonNull VideoCodecInfo info,
            PublishVideoSource publishVideoSource)
    {
        Log.D(TAG,"updateStreamCodec streamId="+streamId+" codec="+info+" publishVideoSource="+publishVideoSource);
        if(!experiment.enable)
        {
            return;
        }

        if(publishVideoSource == PublishVideoSource.VIDEO_SOURCE_NULL)
        {
            return;
        }
        ToolSet.checkOnHandlerThread(handlerWrapper);

        StreamInfo old =  streamCodecMap.get(streamId);
        // Reported codecs are always stored as allowed over TCP.
        VideoCodecInfoExtend extendInfo = new VideoCodecInfoExtend(info.name,info.params,true);
        StreamInfo streamInfo = new StreamInfo(extendInfo,publishVideoSource);

        // 房间不支持该codec时重新选择
        VideoCodecInfoExtend aim = isRemoteDecodeable(extendInfo);

        // When the room cannot take the reported codec, a new codec is requested and nothing is
        // recorded, so any earlier entry for this stream stays in the map.
        if(aim==null)
        {
            needUpdateCodec(streamId,null,false);
            return;
        }
        if(H264CodecName.equals(extendInfo.name)&&isH264AgtB(extendInfo,aim))
        {
            needUpdateCodec(streamId,aim,false);
            return;
        }

        // The entry is recorded first, and then the count is adjusted for both the old and the new
        // codec, so an update from AV1 to AV1 lowers and then raises the count, leaving it
        // unchanged.
        streamCodecMap.put(streamId,streamInfo);
        if(old != null&&AV1CodecName.equals(old.videoCodecInfo.name))
        {
            Log.D(TAG,"release av1 imp");
            --av1Counter;
            ToolSet.assertTrue(av1Counter>=0,"av1Counter = "+av1Counter+" in updateStreamCodec");
            if(av1Counter<0)  av1Counter = 0 ;
        }

        if(AV1CodecName.equals(extendInfo.name))
        {
            Log.D(TAG,"new av1 impl");
            ++av1Counter;
        }
        // Av1 实现数已经溢出
        if(isAv1CounterOverstepped())
        {
            Log.D(TAG,"av1 impl overuse");
            needCancelAv1();
        }

        // While AV1 encoding is disabled, every reported codec triggers a demotion attempt, even
        // when no stream runs AV1; a single call can therefore demote twice.
        if(!Av1Strategy.getInstance().isAv1EncodeEnabled())
        {
            Log.D(TAG,"av1 enable false");
            needCancelAv1();
        }
        Log.D(TAG,"updateStreamCodec end,av1Counter="+av1Counter);
    }
}
