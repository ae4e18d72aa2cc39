// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder, not served): the recording's sample rate.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    HZ_48000
}
