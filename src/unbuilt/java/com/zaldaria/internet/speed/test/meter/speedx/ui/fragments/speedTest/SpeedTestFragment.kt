package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest
