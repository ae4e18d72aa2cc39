// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder, not served): the recording's channels.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioChannel {
    STEREO
}
