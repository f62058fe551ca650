set -e
mvn -q dependency:copy-dependencies
cd target
npm pack @capacitor/android@6.2.1 | xargs tar xzf
c=package/capacitor/src/main
unzip -oq dependency/android-all-*.jar resources.arsc AndroidManifest.xml -d sdk
for a in dependency/*.aar; do
  unzip -oq $a -d ${a%.aar}
  unzip -oq ${a%.aar}/classes.jar -d classes
  p+=:$(grep -oP 'package="\K[^"]+' ${a%.aar}/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I sdk -S $c/res $(printf ' -S %s' dependency/*/res) \
  -A ../src/main/assets -A $c/assets -J package --custom-package com.getcapacitor.android --extra-packages ${p:1} -F app.apk
javac -d classes -cp 'classes:dependency/*' $(find package -name '*.java')
mvn -f .. test -Drobolectric.usePreinstrumentedJars=false
