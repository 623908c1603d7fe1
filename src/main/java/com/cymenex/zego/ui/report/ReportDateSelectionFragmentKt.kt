package com.cymenex.zego.ui.report
