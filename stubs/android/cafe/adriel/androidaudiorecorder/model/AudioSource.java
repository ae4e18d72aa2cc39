// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder, not served): where sound is recorded from.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSource {
    MIC
}
