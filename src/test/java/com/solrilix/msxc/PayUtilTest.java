package com.solrilix.msxc;

import static org.junit.Assert.assertEquals;

import com.solrilix.msxc.utils.PayUtil;

import org.junit.Test;

public class PayUtilTest {
    @Test
    public void channelIdsMapToPayChannelIds() {
        assertEquals("1_zhiyifu_", PayUtil.getChannelId(null, "0_mpt_"));
        assertEquals("5_zhiyifu_", PayUtil.getChannelId(null, "5_maoph_"));
        assertEquals("9_zhiyifu_", PayUtil.getChannelId(null, "8_mpyx0003_"));
        assertEquals("daiji_abc", PayUtil.getChannelId(null, "abc"));
        assertEquals("daiji_undefined", PayUtil.getChannelId(null, null));
    }
}
