/*
 * Holds two static lookup tables that tie numeric message type ids to the generated message
 * classes imported above, one for each direction of travel. parsersById maps an id to that class's
 * static parser() object, so incoming bytes tagged with an id can be turned into a typed message,
 * and idsByClass maps a class object to its id, so an outgoing message can be tagged. The two
 * tables list the same classes with the same ids in the same order, so a round trip works:
 * SensorStateResponse.class gives 25 from idsByClass, and 25 gives SensorStateResponse.parser()
 * back from parsersById. Both tables are built once, when the class is initialised, through
 * Kotlin's mapOf over Pair entries, and nothing here changes them afterwards. Both fields are
 * typed as Object, so callers must cast them to a Map before use.
 */
package elsabex.registry;

import com.example.esphomeproto.api.AlarmControlPanelCommandRequest;
import com.example.esphomeproto.api.AlarmControlPanelStateResponse;
import com.example.esphomeproto.api.BinarySensorStateResponse;
import com.example.esphomeproto.api.BluetoothConnectionsFreeResponse;
import com.example.esphomeproto.api.BluetoothDeviceClearCacheResponse;
import com.example.esphomeproto.api.BluetoothDeviceConnectionResponse;
import com.example.esphomeproto.api.BluetoothDevicePairingResponse;
import com.example.esphomeproto.api.BluetoothDeviceRequest;
import com.example.esphomeproto.api.BluetoothDeviceUnpairingResponse;
import com.example.esphomeproto.api.BluetoothGATTErrorResponse;
import com.example.esphomeproto.api.BluetoothGATTGetServicesDoneResponse;
import com.example.esphomeproto.api.BluetoothGATTGetServicesRequest;
import com.example.esphomeproto.api.BluetoothGATTGetServicesResponse;
import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse;
import com.example.esphomeproto.api.BluetoothGATTNotifyRequest;
import com.example.esphomeproto.api.BluetoothGATTNotifyResponse;
import com.example.esphomeproto.api.BluetoothGATTReadDescriptorRequest;
import com.example.esphomeproto.api.BluetoothGATTReadRequest;
import com.example.esphomeproto.api.BluetoothGATTReadResponse;
import com.example.esphomeproto.api.BluetoothGATTWriteDescriptorRequest;
import com.example.esphomeproto.api.BluetoothGATTWriteRequest;
import com.example.esphomeproto.api.BluetoothGATTWriteResponse;
import com.example.esphomeproto.api.BluetoothLEAdvertisementResponse;
import com.example.esphomeproto.api.BluetoothLERawAdvertisementsResponse;
import com.example.esphomeproto.api.BluetoothScannerSetModeRequest;
import com.example.esphomeproto.api.BluetoothScannerStateResponse;
import com.example.esphomeproto.api.BluetoothSetConnectionParamsRequest;
import com.example.esphomeproto.api.BluetoothSetConnectionParamsResponse;
import com.example.esphomeproto.api.ButtonCommandRequest;
import com.example.esphomeproto.api.CameraImageRequest;
import com.example.esphomeproto.api.CameraImageResponse;
import com.example.esphomeproto.api.ClimateCommandRequest;
import com.example.esphomeproto.api.ClimateStateResponse;
import com.example.esphomeproto.api.ConnectRequest;
import com.example.esphomeproto.api.ConnectResponse;
import com.example.esphomeproto.api.CoverCommandRequest;
import com.example.esphomeproto.api.CoverStateResponse;
import com.example.esphomeproto.api.DateCommandRequest;
import com.example.esphomeproto.api.DateStateResponse;
import com.example.esphomeproto.api.DateTimeCommandRequest;
import com.example.esphomeproto.api.DateTimeStateResponse;
import com.example.esphomeproto.api.DeviceInfoRequest;
import com.example.esphomeproto.api.DeviceInfoResponse;
import com.example.esphomeproto.api.DisconnectRequest;
import com.example.esphomeproto.api.DisconnectResponse;
import com.example.esphomeproto.api.EventResponse;
import com.example.esphomeproto.api.ExecuteServiceRequest;
import com.example.esphomeproto.api.ExecuteServiceResponse;
import com.example.esphomeproto.api.FanCommandRequest;
import com.example.esphomeproto.api.FanStateResponse;
import com.example.esphomeproto.api.GetTimeRequest;
import com.example.esphomeproto.api.GetTimeResponse;
import com.example.esphomeproto.api.HelloRequest;
import com.example.esphomeproto.api.HelloResponse;
import com.example.esphomeproto.api.HomeAssistantStateResponse;
import com.example.esphomeproto.api.HomeassistantActionResponse;
import com.example.esphomeproto.api.HomeassistantServiceResponse;
import com.example.esphomeproto.api.LightCommandRequest;
import com.example.esphomeproto.api.LightStateResponse;
import com.example.esphomeproto.api.ListEntitiesAlarmControlPanelResponse;
import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse;
import com.example.esphomeproto.api.ListEntitiesButtonResponse;
import com.example.esphomeproto.api.ListEntitiesCameraResponse;
import com.example.esphomeproto.api.ListEntitiesClimateResponse;
import com.example.esphomeproto.api.ListEntitiesCoverResponse;
import com.example.esphomeproto.api.ListEntitiesDateResponse;
import com.example.esphomeproto.api.ListEntitiesDateTimeResponse;
import com.example.esphomeproto.api.ListEntitiesDoneResponse;
import com.example.esphomeproto.api.ListEntitiesEventResponse;
import com.example.esphomeproto.api.ListEntitiesFanResponse;
import com.example.esphomeproto.api.ListEntitiesLightResponse;
import com.example.esphomeproto.api.ListEntitiesLockResponse;
import com.example.esphomeproto.api.ListEntitiesMediaPlayerResponse;
import com.example.esphomeproto.api.ListEntitiesNumberResponse;
import com.example.esphomeproto.api.ListEntitiesRequest;
import com.example.esphomeproto.api.ListEntitiesSelectResponse;
import com.example.esphomeproto.api.ListEntitiesSensorResponse;
import com.example.esphomeproto.api.ListEntitiesServicesResponse;
import com.example.esphomeproto.api.ListEntitiesSirenResponse;
import com.example.esphomeproto.api.ListEntitiesSwitchResponse;
import com.example.esphomeproto.api.ListEntitiesTextResponse;
import com.example.esphomeproto.api.ListEntitiesTextSensorResponse;
import com.example.esphomeproto.api.ListEntitiesTimeResponse;
import com.example.esphomeproto.api.ListEntitiesUpdateResponse;
import com.example.esphomeproto.api.ListEntitiesValveResponse;
import com.example.esphomeproto.api.LockCommandRequest;
import com.example.esphomeproto.api.LockStateResponse;
import com.example.esphomeproto.api.MediaPlayerCommandRequest;
import com.example.esphomeproto.api.MediaPlayerStateResponse;
import com.example.esphomeproto.api.NoiseEncryptionSetKeyRequest;
import com.example.esphomeproto.api.NoiseEncryptionSetKeyResponse;
import com.example.esphomeproto.api.NumberCommandRequest;
import com.example.esphomeproto.api.NumberStateResponse;
import com.example.esphomeproto.api.PingRequest;
import com.example.esphomeproto.api.PingResponse;
import com.example.esphomeproto.api.SelectCommandRequest;
import com.example.esphomeproto.api.SelectStateResponse;
import com.example.esphomeproto.api.SensorStateResponse;
import com.example.esphomeproto.api.SirenCommandRequest;
import com.example.esphomeproto.api.SirenStateResponse;
import com.example.esphomeproto.api.SubscribeBluetoothConnectionsFreeRequest;
import com.example.esphomeproto.api.SubscribeBluetoothLEAdvertisementsRequest;
import com.example.esphomeproto.api.SubscribeHomeAssistantStateResponse;
import com.example.esphomeproto.api.SubscribeHomeAssistantStatesRequest;
import com.example.esphomeproto.api.SubscribeHomeassistantServicesRequest;
import com.example.esphomeproto.api.SubscribeLogsRequest;
import com.example.esphomeproto.api.SubscribeLogsResponse;
import com.example.esphomeproto.api.SubscribeStatesRequest;
import com.example.esphomeproto.api.SubscribeVoiceAssistantRequest;
import com.example.esphomeproto.api.SwitchCommandRequest;
import com.example.esphomeproto.api.SwitchStateResponse;
import com.example.esphomeproto.api.TextCommandRequest;
import com.example.esphomeproto.api.TextSensorStateResponse;
import com.example.esphomeproto.api.TextStateResponse;
import com.example.esphomeproto.api.TimeCommandRequest;
import com.example.esphomeproto.api.TimeStateResponse;
import com.example.esphomeproto.api.UnsubscribeBluetoothLEAdvertisementsRequest;
import com.example.esphomeproto.api.UpdateCommandRequest;
import com.example.esphomeproto.api.UpdateStateResponse;
import com.example.esphomeproto.api.ValveCommandRequest;
import com.example.esphomeproto.api.ValveStateResponse;
import com.example.esphomeproto.api.VoiceAssistantAnnounceFinished;
import com.example.esphomeproto.api.VoiceAssistantAnnounceRequest;
import com.example.esphomeproto.api.VoiceAssistantAudio;
import com.example.esphomeproto.api.VoiceAssistantConfigurationRequest;
import com.example.esphomeproto.api.VoiceAssistantConfigurationResponse;
import com.example.esphomeproto.api.VoiceAssistantEventResponse;
import com.example.esphomeproto.api.VoiceAssistantRequest;
import com.example.esphomeproto.api.VoiceAssistantResponse;
import com.example.esphomeproto.api.VoiceAssistantSetConfiguration;
import com.example.esphomeproto.api.VoiceAssistantTimerEventResponse;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Declared abstract with only static fields, so nothing here needs an instance and the tables are
 * reached through the class name. Ids run without a break from 1 to 127, then jump to 130, 131,
 * 145 and 146, so a lookup for 128, 129 or anything from 132 to 144 finds no entry and Map.get
 * returns null; callers must handle that case for unknown ids. A new message type must be added to
 * both maps with the same id, because Kotlin's mapOf keeps only the last pair when a key repeats.
 */
public abstract class MessageRegistry {

    // Message type id -> parser of that message
    public static final Object parsersById = MapsKt.mapOf(
        new Pair<>(1, HelloRequest.parser()),
        new Pair<>(2, HelloResponse.parser()),
        new Pair<>(3, ConnectRequest.parser()),
        new Pair<>(4, ConnectResponse.parser()),
        new Pair<>(5, DisconnectRequest.parser()),
        new Pair<>(6, DisconnectResponse.parser()),
        new Pair<>(7, PingRequest.parser()),
        new Pair<>(8, PingResponse.parser()),
        new Pair<>(9, DeviceInfoRequest.parser()),
        new Pair<>(10, DeviceInfoResponse.parser()),
        new Pair<>(11, ListEntitiesRequest.parser()),
        new Pair<>(12, ListEntitiesBinarySensorResponse.parser()),
        new Pair<>(13, ListEntitiesCoverResponse.parser()),
        new Pair<>(14, ListEntitiesFanResponse.parser()),
        new Pair<>(15, ListEntitiesLightResponse.parser()),
        new Pair<>(16, ListEntitiesSensorResponse.parser()),
        new Pair<>(17, ListEntitiesSwitchResponse.parser()),
        new Pair<>(18, ListEntitiesTextSensorResponse.parser()),
        new Pair<>(19, ListEntitiesDoneResponse.parser()),
        new Pair<>(20, SubscribeStatesRequest.parser()),
        new Pair<>(21, BinarySensorStateResponse.parser()),
        new Pair<>(22, CoverStateResponse.parser()),
        new Pair<>(23, FanStateResponse.parser()),
        new Pair<>(24, LightStateResponse.parser()),
        new Pair<>(25, SensorStateResponse.parser()),
        new Pair<>(26, SwitchStateResponse.parser()),
        new Pair<>(27, TextSensorStateResponse.parser()),
        new Pair<>(28, SubscribeLogsRequest.parser()),
        new Pair<>(29, SubscribeLogsResponse.parser()),
        new Pair<>(30, CoverCommandRequest.parser()),
        new Pair<>(31, FanCommandRequest.parser()),
        new Pair<>(32, LightCommandRequest.parser()),
        new Pair<>(33, SwitchCommandRequest.parser()),
        new Pair<>(34, SubscribeHomeassistantServicesRequest.parser()),
        new Pair<>(35, HomeassistantServiceResponse.parser()),
        new Pair<>(36, GetTimeRequest.parser()),
        new Pair<>(37, GetTimeResponse.parser()),
        new Pair<>(38, SubscribeHomeAssistantStatesRequest.parser()),
        new Pair<>(39, SubscribeHomeAssistantStateResponse.parser()),
        new Pair<>(40, HomeAssistantStateResponse.parser()),
        new Pair<>(41, ListEntitiesServicesResponse.parser()),
        new Pair<>(42, ExecuteServiceRequest.parser()),
        new Pair<>(43, ListEntitiesCameraResponse.parser()),
        new Pair<>(44, CameraImageResponse.parser()),
        new Pair<>(45, CameraImageRequest.parser()),
        new Pair<>(46, ListEntitiesClimateResponse.parser()),
        new Pair<>(47, ClimateStateResponse.parser()),
        new Pair<>(48, ClimateCommandRequest.parser()),
        new Pair<>(49, ListEntitiesNumberResponse.parser()),
        new Pair<>(50, NumberStateResponse.parser()),
        new Pair<>(51, NumberCommandRequest.parser()),
        new Pair<>(52, ListEntitiesSelectResponse.parser()),
        new Pair<>(53, SelectStateResponse.parser()),
        new Pair<>(54, SelectCommandRequest.parser()),
        new Pair<>(55, ListEntitiesSirenResponse.parser()),
        new Pair<>(56, SirenStateResponse.parser()),
        new Pair<>(57, SirenCommandRequest.parser()),
        new Pair<>(58, ListEntitiesLockResponse.parser()),
        new Pair<>(59, LockStateResponse.parser()),
        new Pair<>(60, LockCommandRequest.parser()),
        new Pair<>(61, ListEntitiesButtonResponse.parser()),
        new Pair<>(62, ButtonCommandRequest.parser()),
        new Pair<>(63, ListEntitiesMediaPlayerResponse.parser()),
        new Pair<>(64, MediaPlayerStateResponse.parser()),
        new Pair<>(65, MediaPlayerCommandRequest.parser()),
        new Pair<>(66, SubscribeBluetoothLEAdvertisementsRequest.parser()),
        new Pair<>(67, BluetoothLEAdvertisementResponse.parser()),
        new Pair<>(68, BluetoothDeviceRequest.parser()),
        new Pair<>(69, BluetoothDeviceConnectionResponse.parser()),
        new Pair<>(70, BluetoothGATTGetServicesRequest.parser()),
        new Pair<>(71, BluetoothGATTGetServicesResponse.parser()),
        new Pair<>(72, BluetoothGATTGetServicesDoneResponse.parser()),
        new Pair<>(73, BluetoothGATTReadRequest.parser()),
        new Pair<>(74, BluetoothGATTReadResponse.parser()),
        new Pair<>(75, BluetoothGATTWriteRequest.parser()),
        new Pair<>(76, BluetoothGATTReadDescriptorRequest.parser()),
        new Pair<>(77, BluetoothGATTWriteDescriptorRequest.parser()),
        new Pair<>(78, BluetoothGATTNotifyRequest.parser()),
        new Pair<>(79, BluetoothGATTNotifyDataResponse.parser()),
        new Pair<>(80, SubscribeBluetoothConnectionsFreeRequest.parser()),
        new Pair<>(81, BluetoothConnectionsFreeResponse.parser()),
        new Pair<>(82, BluetoothGATTErrorResponse.parser()),
        new Pair<>(83, BluetoothGATTWriteResponse.parser()),
        new Pair<>(84, BluetoothGATTNotifyResponse.parser()),
        new Pair<>(85, BluetoothDevicePairingResponse.parser()),
        new Pair<>(86, BluetoothDeviceUnpairingResponse.parser()),
        new Pair<>(87, UnsubscribeBluetoothLEAdvertisementsRequest.parser()),
        new Pair<>(88, BluetoothDeviceClearCacheResponse.parser()),
        new Pair<>(89, SubscribeVoiceAssistantRequest.parser()),
        new Pair<>(90, VoiceAssistantRequest.parser()),
        new Pair<>(91, VoiceAssistantResponse.parser()),
        new Pair<>(92, VoiceAssistantEventResponse.parser()),
        new Pair<>(93, BluetoothLERawAdvertisementsResponse.parser()),
        new Pair<>(94, ListEntitiesAlarmControlPanelResponse.parser()),
        new Pair<>(95, AlarmControlPanelStateResponse.parser()),
        new Pair<>(96, AlarmControlPanelCommandRequest.parser()),
        new Pair<>(97, ListEntitiesTextResponse.parser()),
        new Pair<>(98, TextStateResponse.parser()),
        new Pair<>(99, TextCommandRequest.parser()),
        new Pair<>(100, ListEntitiesDateResponse.parser()),
        new Pair<>(101, DateStateResponse.parser()),
        new Pair<>(102, DateCommandRequest.parser()),
        new Pair<>(103, ListEntitiesTimeResponse.parser()),
        new Pair<>(104, TimeStateResponse.parser()),
        new Pair<>(105, TimeCommandRequest.parser()),
        new Pair<>(106, VoiceAssistantAudio.parser()),
        new Pair<>(107, ListEntitiesEventResponse.parser()),
        new Pair<>(108, EventResponse.parser()),
        new Pair<>(109, ListEntitiesValveResponse.parser()),
        new Pair<>(110, ValveStateResponse.parser()),
        new Pair<>(111, ValveCommandRequest.parser()),
        new Pair<>(112, ListEntitiesDateTimeResponse.parser()),
        new Pair<>(113, DateTimeStateResponse.parser()),
        new Pair<>(114, DateTimeCommandRequest.parser()),
        new Pair<>(115, VoiceAssistantTimerEventResponse.parser()),
        new Pair<>(116, ListEntitiesUpdateResponse.parser()),
        new Pair<>(117, UpdateStateResponse.parser()),
        new Pair<>(118, UpdateCommandRequest.parser()),
        new Pair<>(119, VoiceAssistantAnnounceRequest.parser()),
        new Pair<>(120, VoiceAssistantAnnounceFinished.parser()),
        new Pair<>(121, VoiceAssistantConfigurationRequest.parser()),
        new Pair<>(122, VoiceAssistantConfigurationResponse.parser()),
        new Pair<>(123, VoiceAssistantSetConfiguration.parser()),
        new Pair<>(124, NoiseEncryptionSetKeyRequest.parser()),
        new Pair<>(125, NoiseEncryptionSetKeyResponse.parser()),
        new Pair<>(126, BluetoothScannerStateResponse.parser()),
        new Pair<>(127, BluetoothScannerSetModeRequest.parser()),
        new Pair<>(130, HomeassistantActionResponse.parser()),
        new Pair<>(131, ExecuteServiceResponse.parser()),
        new Pair<>(145, BluetoothSetConnectionParamsRequest.parser()),
        new Pair<>(146, BluetoothSetConnectionParamsResponse.parser())
    );

    // Message class -> message type id
    public static final Object idsByClass = MapsKt.mapOf(
        new Pair<>(HelloRequest.class, 1),
        new Pair<>(HelloResponse.class, 2),
        new Pair<>(ConnectRequest.class, 3),
        new Pair<>(ConnectResponse.class, 4),
        new Pair<>(DisconnectRequest.class, 5),
        new Pair<>(DisconnectResponse.class, 6),
        new Pair<>(PingRequest.class, 7),
        new Pair<>(PingResponse.class, 8),
        new Pair<>(DeviceInfoRequest.class, 9),
        new Pair<>(DeviceInfoResponse.class, 10),
        new Pair<>(ListEntitiesRequest.class, 11),
        new Pair<>(ListEntitiesBinarySensorResponse.class, 12),
        new Pair<>(ListEntitiesCoverResponse.class, 13),
        new Pair<>(ListEntitiesFanResponse.class, 14),
        new Pair<>(ListEntitiesLightResponse.class, 15),
        new Pair<>(ListEntitiesSensorResponse.class, 16),
        new Pair<>(ListEntitiesSwitchResponse.class, 17),
        new Pair<>(ListEntitiesTextSensorResponse.class, 18),
        new Pair<>(ListEntitiesDoneResponse.class, 19),
        new Pair<>(SubscribeStatesRequest.class, 20),
        new Pair<>(BinarySensorStateResponse.class, 21),
        new Pair<>(CoverStateResponse.class, 22),
        new Pair<>(FanStateResponse.class, 23),
        new Pair<>(LightStateResponse.class, 24),
        new Pair<>(SensorStateResponse.class, 25),
        new Pair<>(SwitchStateResponse.class, 26),
        new Pair<>(TextSensorStateResponse.class, 27),
        new Pair<>(SubscribeLogsRequest.class, 28),
        new Pair<>(SubscribeLogsResponse.class, 29),
        new Pair<>(CoverCommandRequest.class, 30),
        new Pair<>(FanCommandRequest.class, 31),
        new Pair<>(LightCommandRequest.class, 32),
        new Pair<>(SwitchCommandRequest.class, 33),
        new Pair<>(SubscribeHomeassistantServicesRequest.class, 34),
        new Pair<>(HomeassistantServiceResponse.class, 35),
        new Pair<>(GetTimeRequest.class, 36),
        new Pair<>(GetTimeResponse.class, 37),
        new Pair<>(SubscribeHomeAssistantStatesRequest.class, 38),
        new Pair<>(SubscribeHomeAssistantStateResponse.class, 39),
        new Pair<>(HomeAssistantStateResponse.class, 40),
        new Pair<>(ListEntitiesServicesResponse.class, 41),
        new Pair<>(ExecuteServiceRequest.class, 42),
        new Pair<>(ListEntitiesCameraResponse.class, 43),
        new Pair<>(CameraImageResponse.class, 44),
        new Pair<>(CameraImageRequest.class, 45),
        new Pair<>(ListEntitiesClimateResponse.class, 46),
        new Pair<>(ClimateStateResponse.class, 47),
        new Pair<>(ClimateCommandRequest.class, 48),
        new Pair<>(ListEntitiesNumberResponse.class, 49),
        new Pair<>(NumberStateResponse.class, 50),
        new Pair<>(NumberCommandRequest.class, 51),
        new Pair<>(ListEntitiesSelectResponse.class, 52),
        new Pair<>(SelectStateResponse.class, 53),
        new Pair<>(SelectCommandRequest.class, 54),
        new Pair<>(ListEntitiesSirenResponse.class, 55),
        new Pair<>(SirenStateResponse.class, 56),
        new Pair<>(SirenCommandRequest.class, 57),
        new Pair<>(ListEntitiesLockResponse.class, 58),
        new Pair<>(LockStateResponse.class, 59),
        new Pair<>(LockCommandRequest.class, 60),
        new Pair<>(ListEntitiesButtonResponse.class, 61),
        new Pair<>(ButtonCommandRequest.class, 62),
        new Pair<>(ListEntitiesMediaPlayerResponse.class, 63),
        new Pair<>(MediaPlayerStateResponse.class, 64),
        new Pair<>(MediaPlayerCommandRequest.class, 65),
        new Pair<>(SubscribeBluetoothLEAdvertisementsRequest.class, 66),
        new Pair<>(BluetoothLEAdvertisementResponse.class, 67),
        new Pair<>(BluetoothDeviceRequest.class, 68),
        new Pair<>(BluetoothDeviceConnectionResponse.class, 69),
        new Pair<>(BluetoothGATTGetServicesRequest.class, 70),
        new Pair<>(BluetoothGATTGetServicesResponse.class, 71),
        new Pair<>(BluetoothGATTGetServicesDoneResponse.class, 72),
        new Pair<>(BluetoothGATTReadRequest.class, 73),
        new Pair<>(BluetoothGATTReadResponse.class, 74),
        new Pair<>(BluetoothGATTWriteRequest.class, 75),
        new Pair<>(BluetoothGATTReadDescriptorRequest.class, 76),
        new Pair<>(BluetoothGATTWriteDescriptorRequest.class, 77),
        new Pair<>(BluetoothGATTNotifyRequest.class, 78),
        new Pair<>(BluetoothGATTNotifyDataResponse.class, 79),
        new Pair<>(SubscribeBluetoothConnectionsFreeRequest.class, 80),
        new Pair<>(BluetoothConnectionsFreeResponse.class, 81),
        new Pair<>(BluetoothGATTErrorResponse.class, 82),
        new Pair<>(BluetoothGATTWriteResponse.class, 83),
        new Pair<>(BluetoothGATTNotifyResponse.class, 84),
        new Pair<>(BluetoothDevicePairingResponse.class, 85),
        new Pair<>(BluetoothDeviceUnpairingResponse.class, 86),
        new Pair<>(UnsubscribeBluetoothLEAdvertisementsRequest.class, 87),
        new Pair<>(BluetoothDeviceClearCacheResponse.class, 88),
        new Pair<>(SubscribeVoiceAssistantRequest.class, 89),
        new Pair<>(VoiceAssistantRequest.class, 90),
        new Pair<>(VoiceAssistantResponse.class, 91),
        new Pair<>(VoiceAssistantEventResponse.class, 92),
        new Pair<>(BluetoothLERawAdvertisementsResponse.class, 93),
        new Pair<>(ListEntitiesAlarmControlPanelResponse.class, 94),
        new Pair<>(AlarmControlPanelStateResponse.class, 95),
        new Pair<>(AlarmControlPanelCommandRequest.class, 96),
        new Pair<>(ListEntitiesTextResponse.class, 97),
        new Pair<>(TextStateResponse.class, 98),
        new Pair<>(TextCommandRequest.class, 99),
        new Pair<>(ListEntitiesDateResponse.class, 100),
        new Pair<>(DateStateResponse.class, 101),
        new Pair<>(DateCommandRequest.class, 102),
        new Pair<>(ListEntitiesTimeResponse.class, 103),
        new Pair<>(TimeStateResponse.class, 104),
        new Pair<>(TimeCommandRequest.class, 105),
        new Pair<>(VoiceAssistantAudio.class, 106),
        new Pair<>(ListEntitiesEventResponse.class, 107),
        new Pair<>(EventResponse.class, 108),
        new Pair<>(ListEntitiesValveResponse.class, 109),
        new Pair<>(ValveStateResponse.class, 110),
        new Pair<>(ValveCommandRequest.class, 111),
        new Pair<>(ListEntitiesDateTimeResponse.class, 112),
        new Pair<>(DateTimeStateResponse.class, 113),
        new Pair<>(DateTimeCommandRequest.class, 114),
        new Pair<>(VoiceAssistantTimerEventResponse.class, 115),
        new Pair<>(ListEntitiesUpdateResponse.class, 116),
        new Pair<>(UpdateStateResponse.class, 117),
        new Pair<>(UpdateCommandRequest.class, 118),
        new Pair<>(VoiceAssistantAnnounceRequest.class, 119),
        new Pair<>(VoiceAssistantAnnounceFinished.class, 120),
        new Pair<>(VoiceAssistantConfigurationRequest.class, 121),
        new Pair<>(VoiceAssistantConfigurationResponse.class, 122),
        new Pair<>(VoiceAssistantSetConfiguration.class, 123),
        new Pair<>(NoiseEncryptionSetKeyRequest.class, 124),
        new Pair<>(NoiseEncryptionSetKeyResponse.class, 125),
        new Pair<>(BluetoothScannerStateResponse.class, 126),
        new Pair<>(BluetoothScannerSetModeRequest.class, 127),
        new Pair<>(HomeassistantActionResponse.class, 130),
        new Pair<>(ExecuteServiceResponse.class, 131),
        new Pair<>(BluetoothSetConnectionParamsRequest.class, 145),
        new Pair<>(BluetoothSetConnectionParamsResponse.class, 146)
    );

}
