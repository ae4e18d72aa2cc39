// Stand-in for omrecorder (not served): how recorded sound reaches a listener, piece by piece.
package omrecorder;

public interface PullTransport {

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }
}
