package unnamed;

/**
 * The content of a morning or evening weather notice.
 */
public class NoticeContent {
}
