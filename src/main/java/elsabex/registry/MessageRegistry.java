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

import w5.i;

import app.media.C_2;

/**
 * Holds two static tables that must stay mirror images. For every message class, the id it is
 * listed under in idsByClass has to be the same id whose entry in parsersById uses that class's
 * parser. For example, PingRequest appears as 7 in both tables. If the two drifted apart, a
 * message tagged with one class's id would be read back with another class's parser. When adding a
 * message type, add it to both tables with the same id. Each id and each class appears exactly
 * once in each table. The ids run without a break from 1 to 127, then continue only with 130, 131,
 * 145 and 146. So 128, 129 and 132 to 144 have no entry in either table, and existing ids must not
 * be renumbered to close those gaps, because the numbers are what identify each message type. Both
 * fields are declared as Object, so code reading them has to cast to the concrete table type. The
 * class is abstract and declares no instance members, so it is only ever used through these two
 * static fields.
 */
public abstract class MessageRegistry {

    // Message type id -> parser of that message
    public static final Object parsersById = C_2.t(
        new i(1, HelloRequest.parser()),
        new i(2, HelloResponse.parser()),
        new i(3, ConnectRequest.parser()),
        new i(4, ConnectResponse.parser()),
        new i(5, DisconnectRequest.parser()),
        new i(6, DisconnectResponse.parser()),
        new i(7, PingRequest.parser()),
        new i(8, PingResponse.parser()),
        new i(9, DeviceInfoRequest.parser()),
        new i(10, DeviceInfoResponse.parser()),
        new i(11, ListEntitiesRequest.parser()),
        new i(12, ListEntitiesBinarySensorResponse.parser()),
        new i(13, ListEntitiesCoverResponse.parser()),
        new i(14, ListEntitiesFanResponse.parser()),
        new i(15, ListEntitiesLightResponse.parser()),
        new i(16, ListEntitiesSensorResponse.parser()),
        new i(17, ListEntitiesSwitchResponse.parser()),
        new i(18, ListEntitiesTextSensorResponse.parser()),
        new i(19, ListEntitiesDoneResponse.parser()),
        new i(20, SubscribeStatesRequest.parser()),
        new i(21, BinarySensorStateResponse.parser()),
        new i(22, CoverStateResponse.parser()),
        new i(23, FanStateResponse.parser()),
        new i(24, LightStateResponse.parser()),
        new i(25, SensorStateResponse.parser()),
        new i(26, SwitchStateResponse.parser()),
        new i(27, TextSensorStateResponse.parser()),
        new i(28, SubscribeLogsRequest.parser()),
        new i(29, SubscribeLogsResponse.parser()),
        new i(30, CoverCommandRequest.parser()),
        new i(31, FanCommandRequest.parser()),
        new i(32, LightCommandRequest.parser()),
        new i(33, SwitchCommandRequest.parser()),
        new i(34, SubscribeHomeassistantServicesRequest.parser()),
        new i(35, HomeassistantServiceResponse.parser()),
        new i(36, GetTimeRequest.parser()),
        new i(37, GetTimeResponse.parser()),
        new i(38, SubscribeHomeAssistantStatesRequest.parser()),
        new i(39, SubscribeHomeAssistantStateResponse.parser()),
        new i(40, HomeAssistantStateResponse.parser()),
        new i(41, ListEntitiesServicesResponse.parser()),
        new i(42, ExecuteServiceRequest.parser()),
        new i(43, ListEntitiesCameraResponse.parser()),
        new i(44, CameraImageResponse.parser()),
        new i(45, CameraImageRequest.parser()),
        new i(46, ListEntitiesClimateResponse.parser()),
        new i(47, ClimateStateResponse.parser()),
        new i(48, ClimateCommandRequest.parser()),
        new i(49, ListEntitiesNumberResponse.parser()),
        new i(50, NumberStateResponse.parser()),
        new i(51, NumberCommandRequest.parser()),
        new i(52, ListEntitiesSelectResponse.parser()),
        new i(53, SelectStateResponse.parser()),
        new i(54, SelectCommandRequest.parser()),
        new i(55, ListEntitiesSirenResponse.parser()),
        new i(56, SirenStateResponse.parser()),
        new i(57, SirenCommandRequest.parser()),
        new i(58, ListEntitiesLockResponse.parser()),
        new i(59, LockStateResponse.parser()),
        new i(60, LockCommandRequest.parser()),
        new i(61, ListEntitiesButtonResponse.parser()),
        new i(62, ButtonCommandRequest.parser()),
        new i(63, ListEntitiesMediaPlayerResponse.parser()),
        new i(64, MediaPlayerStateResponse.parser()),
        new i(65, MediaPlayerCommandRequest.parser()),
        new i(66, SubscribeBluetoothLEAdvertisementsRequest.parser()),
        new i(67, BluetoothLEAdvertisementResponse.parser()),
        new i(68, BluetoothDeviceRequest.parser()),
        new i(69, BluetoothDeviceConnectionResponse.parser()),
        new i(70, BluetoothGATTGetServicesRequest.parser()),
        new i(71, BluetoothGATTGetServicesResponse.parser()),
        new i(72, BluetoothGATTGetServicesDoneResponse.parser()),
        new i(73, BluetoothGATTReadRequest.parser()),
        new i(74, BluetoothGATTReadResponse.parser()),
        new i(75, BluetoothGATTWriteRequest.parser()),
        new i(76, BluetoothGATTReadDescriptorRequest.parser()),
        new i(77, BluetoothGATTWriteDescriptorRequest.parser()),
        new i(78, BluetoothGATTNotifyRequest.parser()),
        new i(79, BluetoothGATTNotifyDataResponse.parser()),
        new i(80, SubscribeBluetoothConnectionsFreeRequest.parser()),
        new i(81, BluetoothConnectionsFreeResponse.parser()),
        new i(82, BluetoothGATTErrorResponse.parser()),
        new i(83, BluetoothGATTWriteResponse.parser()),
        new i(84, BluetoothGATTNotifyResponse.parser()),
        new i(85, BluetoothDevicePairingResponse.parser()),
        new i(86, BluetoothDeviceUnpairingResponse.parser()),
        new i(87, UnsubscribeBluetoothLEAdvertisementsRequest.parser()),
        new i(88, BluetoothDeviceClearCacheResponse.parser()),
        new i(89, SubscribeVoiceAssistantRequest.parser()),
        new i(90, VoiceAssistantRequest.parser()),
        new i(91, VoiceAssistantResponse.parser()),
        new i(92, VoiceAssistantEventResponse.parser()),
        new i(93, BluetoothLERawAdvertisementsResponse.parser()),
        new i(94, ListEntitiesAlarmControlPanelResponse.parser()),
        new i(95, AlarmControlPanelStateResponse.parser()),
        new i(96, AlarmControlPanelCommandRequest.parser()),
        new i(97, ListEntitiesTextResponse.parser()),
        new i(98, TextStateResponse.parser()),
        new i(99, TextCommandRequest.parser()),
        new i(100, ListEntitiesDateResponse.parser()),
        new i(101, DateStateResponse.parser()),
        new i(102, DateCommandRequest.parser()),
        new i(103, ListEntitiesTimeResponse.parser()),
        new i(104, TimeStateResponse.parser()),
        new i(105, TimeCommandRequest.parser()),
        new i(106, VoiceAssistantAudio.parser()),
        new i(107, ListEntitiesEventResponse.parser()),
        new i(108, EventResponse.parser()),
        new i(109, ListEntitiesValveResponse.parser()),
        new i(110, ValveStateResponse.parser()),
        new i(111, ValveCommandRequest.parser()),
        new i(112, ListEntitiesDateTimeResponse.parser()),
        new i(113, DateTimeStateResponse.parser()),
        new i(114, DateTimeCommandRequest.parser()),
        new i(115, VoiceAssistantTimerEventResponse.parser()),
        new i(116, ListEntitiesUpdateResponse.parser()),
        new i(117, UpdateStateResponse.parser()),
        new i(118, UpdateCommandRequest.parser()),
        new i(119, VoiceAssistantAnnounceRequest.parser()),
        new i(120, VoiceAssistantAnnounceFinished.parser()),
        new i(121, VoiceAssistantConfigurationRequest.parser()),
        new i(122, VoiceAssistantConfigurationResponse.parser()),
        new i(123, VoiceAssistantSetConfiguration.parser()),
        new i(124, NoiseEncryptionSetKeyRequest.parser()),
        new i(125, NoiseEncryptionSetKeyResponse.parser()),
        new i(126, BluetoothScannerStateResponse.parser()),
        new i(127, BluetoothScannerSetModeRequest.parser()),
        new i(130, HomeassistantActionResponse.parser()),
        new i(131, ExecuteServiceResponse.parser()),
        new i(145, BluetoothSetConnectionParamsRequest.parser()),
        new i(146, BluetoothSetConnectionParamsResponse.parser())
    );

    // Message class -> message type id
    public static final Object idsByClass = C_2.t(
        new i(HelloRequest.class, 1),
        new i(HelloResponse.class, 2),
        new i(ConnectRequest.class, 3),
        new i(ConnectResponse.class, 4),
        new i(DisconnectRequest.class, 5),
        new i(DisconnectResponse.class, 6),
        new i(PingRequest.class, 7),
        new i(PingResponse.class, 8),
        new i(DeviceInfoRequest.class, 9),
        new i(DeviceInfoResponse.class, 10),
        new i(ListEntitiesRequest.class, 11),
        new i(ListEntitiesBinarySensorResponse.class, 12),
        new i(ListEntitiesCoverResponse.class, 13),
        new i(ListEntitiesFanResponse.class, 14),
        new i(ListEntitiesLightResponse.class, 15),
        new i(ListEntitiesSensorResponse.class, 16),
        new i(ListEntitiesSwitchResponse.class, 17),
        new i(ListEntitiesTextSensorResponse.class, 18),
        new i(ListEntitiesDoneResponse.class, 19),
        new i(SubscribeStatesRequest.class, 20),
        new i(BinarySensorStateResponse.class, 21),
        new i(CoverStateResponse.class, 22),
        new i(FanStateResponse.class, 23),
        new i(LightStateResponse.class, 24),
        new i(SensorStateResponse.class, 25),
        new i(SwitchStateResponse.class, 26),
        new i(TextSensorStateResponse.class, 27),
        new i(SubscribeLogsRequest.class, 28),
        new i(SubscribeLogsResponse.class, 29),
        new i(CoverCommandRequest.class, 30),
        new i(FanCommandRequest.class, 31),
        new i(LightCommandRequest.class, 32),
        new i(SwitchCommandRequest.class, 33),
        new i(SubscribeHomeassistantServicesRequest.class, 34),
        new i(HomeassistantServiceResponse.class, 35),
        new i(GetTimeRequest.class, 36),
        new i(GetTimeResponse.class, 37),
        new i(SubscribeHomeAssistantStatesRequest.class, 38),
        new i(SubscribeHomeAssistantStateResponse.class, 39),
        new i(HomeAssistantStateResponse.class, 40),
        new i(ListEntitiesServicesResponse.class, 41),
        new i(ExecuteServiceRequest.class, 42),
        new i(ListEntitiesCameraResponse.class, 43),
        new i(CameraImageResponse.class, 44),
        new i(CameraImageRequest.class, 45),
        new i(ListEntitiesClimateResponse.class, 46),
        new i(ClimateStateResponse.class, 47),
        new i(ClimateCommandRequest.class, 48),
        new i(ListEntitiesNumberResponse.class, 49),
        new i(NumberStateResponse.class, 50),
        new i(NumberCommandRequest.class, 51),
        new i(ListEntitiesSelectResponse.class, 52),
        new i(SelectStateResponse.class, 53),
        new i(SelectCommandRequest.class, 54),
        new i(ListEntitiesSirenResponse.class, 55),
        new i(SirenStateResponse.class, 56),
        new i(SirenCommandRequest.class, 57),
        new i(ListEntitiesLockResponse.class, 58),
        new i(LockStateResponse.class, 59),
        new i(LockCommandRequest.class, 60),
        new i(ListEntitiesButtonResponse.class, 61),
        new i(ButtonCommandRequest.class, 62),
        new i(ListEntitiesMediaPlayerResponse.class, 63),
        new i(MediaPlayerStateResponse.class, 64),
        new i(MediaPlayerCommandRequest.class, 65),
        new i(SubscribeBluetoothLEAdvertisementsRequest.class, 66),
        new i(BluetoothLEAdvertisementResponse.class, 67),
        new i(BluetoothDeviceRequest.class, 68),
        new i(BluetoothDeviceConnectionResponse.class, 69),
        new i(BluetoothGATTGetServicesRequest.class, 70),
        new i(BluetoothGATTGetServicesResponse.class, 71),
        new i(BluetoothGATTGetServicesDoneResponse.class, 72),
        new i(BluetoothGATTReadRequest.class, 73),
        new i(BluetoothGATTReadResponse.class, 74),
        new i(BluetoothGATTWriteRequest.class, 75),
        new i(BluetoothGATTReadDescriptorRequest.class, 76),
        new i(BluetoothGATTWriteDescriptorRequest.class, 77),
        new i(BluetoothGATTNotifyRequest.class, 78),
        new i(BluetoothGATTNotifyDataResponse.class, 79),
        new i(SubscribeBluetoothConnectionsFreeRequest.class, 80),
        new i(BluetoothConnectionsFreeResponse.class, 81),
        new i(BluetoothGATTErrorResponse.class, 82),
        new i(BluetoothGATTWriteResponse.class, 83),
        new i(BluetoothGATTNotifyResponse.class, 84),
        new i(BluetoothDevicePairingResponse.class, 85),
        new i(BluetoothDeviceUnpairingResponse.class, 86),
        new i(UnsubscribeBluetoothLEAdvertisementsRequest.class, 87),
        new i(BluetoothDeviceClearCacheResponse.class, 88),
        new i(SubscribeVoiceAssistantRequest.class, 89),
        new i(VoiceAssistantRequest.class, 90),
        new i(VoiceAssistantResponse.class, 91),
        new i(VoiceAssistantEventResponse.class, 92),
        new i(BluetoothLERawAdvertisementsResponse.class, 93),
        new i(ListEntitiesAlarmControlPanelResponse.class, 94),
        new i(AlarmControlPanelStateResponse.class, 95),
        new i(AlarmControlPanelCommandRequest.class, 96),
        new i(ListEntitiesTextResponse.class, 97),
        new i(TextStateResponse.class, 98),
        new i(TextCommandRequest.class, 99),
        new i(ListEntitiesDateResponse.class, 100),
        new i(DateStateResponse.class, 101),
        new i(DateCommandRequest.class, 102),
        new i(ListEntitiesTimeResponse.class, 103),
        new i(TimeStateResponse.class, 104),
        new i(TimeCommandRequest.class, 105),
        new i(VoiceAssistantAudio.class, 106),
        new i(ListEntitiesEventResponse.class, 107),
        new i(EventResponse.class, 108),
        new i(ListEntitiesValveResponse.class, 109),
        new i(ValveStateResponse.class, 110),
        new i(ValveCommandRequest.class, 111),
        new i(ListEntitiesDateTimeResponse.class, 112),
        new i(DateTimeStateResponse.class, 113),
        new i(DateTimeCommandRequest.class, 114),
        new i(VoiceAssistantTimerEventResponse.class, 115),
        new i(ListEntitiesUpdateResponse.class, 116),
        new i(UpdateStateResponse.class, 117),
        new i(UpdateCommandRequest.class, 118),
        new i(VoiceAssistantAnnounceRequest.class, 119),
        new i(VoiceAssistantAnnounceFinished.class, 120),
        new i(VoiceAssistantConfigurationRequest.class, 121),
        new i(VoiceAssistantConfigurationResponse.class, 122),
        new i(VoiceAssistantSetConfiguration.class, 123),
        new i(NoiseEncryptionSetKeyRequest.class, 124),
        new i(NoiseEncryptionSetKeyResponse.class, 125),
        new i(BluetoothScannerStateResponse.class, 126),
        new i(BluetoothScannerSetModeRequest.class, 127),
        new i(HomeassistantActionResponse.class, 130),
        new i(ExecuteServiceResponse.class, 131),
        new i(BluetoothSetConnectionParamsRequest.class, 145),
        new i(BluetoothSetConnectionParamsResponse.class, 146)
    );

}
