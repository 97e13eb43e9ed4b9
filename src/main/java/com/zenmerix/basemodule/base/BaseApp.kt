package com.zenmerix.basemodule.base

class BaseApp
