// Stand-in for omrecorder (not served): a piece of recorded sound.
package omrecorder;

public interface AudioChunk {
}
