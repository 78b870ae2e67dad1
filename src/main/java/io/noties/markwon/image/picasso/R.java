package io.noties.markwon.image.picasso;

public final class R {

    private R() {}

    public static final class id {
        private id() {}
        public static final int markwon_drawables_scheduler = 0x7f0a02b4;
        public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a02b5;
    }
}
